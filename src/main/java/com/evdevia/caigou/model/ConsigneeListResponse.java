/*
 * Holds the consignee list as Address objects; the getter returns the stored list itself, so
 * changes a caller makes show up in this response.
 */
package com.evdevia.caigou.model;

import com.evdevia.caigou.model.base.BaseModel;

import java.util.List;

public class ConsigneeListResponse extends BaseModel {

    private static final long serialVersionUID = 5359611388921525458L;
    private List<Address> consignee_list;

    public List<Address> getConsignee_list() {
        return consignee_list;
    }

    public void setConsignee_list(List<Address> consignee_list) {
        this.consignee_list = consignee_list;
    }
}
