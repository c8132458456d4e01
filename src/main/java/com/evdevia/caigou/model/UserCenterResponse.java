/*
 * Combines a seller summary and a buyer summary with a has-store flag and a new-message count.
 */
package com.evdevia.caigou.model;

import com.evdevia.caigou.model.base.BaseModel;

public class UserCenterResponse extends BaseModel {
	private static final long serialVersionUID = -212174192218668632L;
	private OrderStatistics sellersummary;
	private BuyerSummary buyersummary;
	/**
	 * hasStore is a String rather than a boolean, so its value is whatever text was set.
	 */
	private String hasStore;        //是否有店铺
	/**
	 * Unlike the String unread count in UnreadResponse, newMsgCount is an int and reads 0 when
	 * unset.
	 */
	private int newMsgCount;        //消息中心新消息数量

	public String getHasStore() {
		return hasStore;
	}

	public void setHasStore(String hasStore) {
		this.hasStore = hasStore;
	}

	public OrderStatistics getSellersummary() {
		return sellersummary;
	}

	public void setSellersummary(OrderStatistics sellersummary) {
		this.sellersummary = sellersummary;
	}

	public BuyerSummary getBuyersummary() {
		return buyersummary;
	}

	public void setBuyersummary(BuyerSummary buyersummary) {
		this.buyersummary = buyersummary;
	}

	public int getNewMsgCount() {
		return newMsgCount;
	}

	public void setNewMsgCount(int newMsgCount) {
		this.newMsgCount = newMsgCount;
	}
}
