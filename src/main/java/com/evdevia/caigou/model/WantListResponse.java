/*
 * Holds one page of DemandForm entries from want_list with its PageInfo pager, in the same
 * list-plus-pager shape as the article and order list responses.
 */
package com.evdevia.caigou.model;

import com.evdevia.caigou.model.base.BaseModel;

import java.util.List;

public class WantListResponse extends BaseModel {
    private static final long serialVersionUID = 1145156048838149659L;
    private List<DemandForm> want_list;
    private PageInfo pager;

    public List<DemandForm> getWant_list() {
        return want_list;
    }

    public void setWant_list(List<DemandForm> want_list) {
        this.want_list = want_list;
    }

    public PageInfo getPager() {
        return pager;
    }

    public void setPager(PageInfo pager) {
        this.pager = pager;
    }
}
