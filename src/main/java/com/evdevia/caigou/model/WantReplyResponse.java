/*
 * Pairs one DemandForm, the want, with a list of WantReply entries; the two are set separately and
 * nothing here checks that they belong together.
 */
package com.evdevia.caigou.model;

import com.evdevia.caigou.model.base.BaseModel;

import java.util.List;

public class WantReplyResponse extends BaseModel {
    private static final long serialVersionUID = -650119628452645164L;
    private DemandForm want;
    private List<WantReply> reply_list;

    public DemandForm getWant() {
        return want;
    }

    public void setWant(DemandForm want) {
        this.want = want;
    }

    public List<WantReply> getReply_list() {
        return reply_list;
    }

    public void setReply_list(List<WantReply> reply_list) {
        this.reply_list = reply_list;
    }
}
