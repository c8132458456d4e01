/*
 * Holds the buyer's counters: orders by status, group-buy outcomes, and totals of orders,
 * collected goods and stores, messages, addresses and points. Every field is a plain int with a
 * getter and setter, so a counter that was never set reads as 0 rather than null.
 */
package com.evdevia.caigou.model;

import com.evdevia.caigou.model.base.BaseModel;

/**
 * 买家汇总
 */
public class BuyerSummary extends BaseModel {
	/**
	 * Changing this value makes instances serialized under the old value fail to deserialize with
	 * InvalidClassException.
	 */
	private static final long serialVersionUID = 657826393715086138L;
	private int accepted;              //待确认订单数量
	private int pending;               //待付款订单数量
	private int shipped;               //待收货订单数量
	private int finished;              //已完成订单数量
	private int my_question;           //商品咨询
	/**
	 * The group-buy counts are kept apart from the order-status counts above.
	 */
	private int groupbuy_canceled;     //已取消
	private int groupbuy_finished;     //已完成
	/**
	 * sum is stored as given; no setter recomputes it from the per-status counts, so it can differ
	 * from their total.
	 */
	private int sum;                   //全部数量
	/**
	 * total_order is also stored independently; nothing here ties it to sum or to the status
	 * counts.
	 */
	private int total_order;           //我的订单
	private int total_collect_goods;   //收藏的商品
	private int total_collect_store;   //收藏的店铺
	private int total_message;         //我的留言
	private int total_address;         //收货地址
	private int total_score;           //我的积分

	public int getAccepted() {
		return accepted;
	}

	public void setAccepted(int accepted) {
		this.accepted = accepted;
	}

	public int getPending() {
		return pending;
	}

	public void setPending(int pending) {
		this.pending = pending;
	}

	public int getShipped() {
		return shipped;
	}

	public void setShipped(int shipped) {
		this.shipped = shipped;
	}

	public int getFinished() {
		return finished;
	}

	public void setFinished(int finished) {
		this.finished = finished;
	}

	public int getMy_question() {
		return my_question;
	}

	public void setMy_question(int my_question) {
		this.my_question = my_question;
	}

	public int getGroupbuy_canceled() {
		return groupbuy_canceled;
	}

	public void setGroupbuy_canceled(int groupbuy_canceled) {
		this.groupbuy_canceled = groupbuy_canceled;
	}

	public int getGroupbuy_finished() {
		return groupbuy_finished;
	}

	public void setGroupbuy_finished(int groupbuy_finished) {
		this.groupbuy_finished = groupbuy_finished;
	}

	public int getSum() {
		return sum;
	}

	public void setSum(int sum) {
		this.sum = sum;
	}

	public int getTotal_order() {
		return total_order;
	}

	public void setTotal_order(int total_order) {
		this.total_order = total_order;
	}

	public int getTotal_collect_goods() {
		return total_collect_goods;
	}

	public void setTotal_collect_goods(int total_collect_goods) {
		this.total_collect_goods = total_collect_goods;
	}

	public int getTotal_collect_store() {
		return total_collect_store;
	}

	public void setTotal_collect_store(int total_collect_store) {
		this.total_collect_store = total_collect_store;
	}

	public int getTotal_message() {
		return total_message;
	}

	public void setTotal_message(int total_message) {
		this.total_message = total_message;
	}

	public int getTotal_address() {
		return total_address;
	}

	public void setTotal_address(int total_address) {
		this.total_address = total_address;
	}

	public int getTotal_score() {
		return total_score;
	}

	public void setTotal_score(int total_score) {
		this.total_score = total_score;
	}
}
