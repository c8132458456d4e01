/*
 * Holds the unread count as a String, so callers must parse it and handle a null or non-numeric
 * value themselves.
 */
package com.evdevia.caigou.model;

import com.evdevia.caigou.model.base.BaseModel;

public class UnreadResponse extends BaseModel {
    private static final long serialVersionUID = 1033663757414546838L;
    private String unread_num;

    public String getUnread_num() {
        return unread_num;
    }

    public void setUnread_num(String unread_num) {
        this.unread_num = unread_num;
    }
}
