/*
 * Models one order in the order lists: ids and times, seller and buyer, consignee, float amounts,
 * payment, invoice and note texts, and its goods lines. Only order_id, invoice_no, invoice_name
 * and remark have setters, so those are the fields the client can update on an item it holds.
 */
package com.evdevia.caigou.model;

import com.evdevia.caigou.model.base.BaseModel;

import java.util.List;

/**
 * An order of the order lists; orderStatus is its label.
 */
public class OrderItem extends BaseModel {
	private static final long serialVersionUID = 160401233943737929L;

	private int order_id;
	private String order_sn;
	private String order_time;
	/**
	 * Named in camel case while the other fields use underscores, so anything matching field names
	 * must use this exact spelling.
	 */
	private String orderStatus;
	private String seller_name;
	private String buyer_name;
	private String consignee;
	private float order_amount;
	/**
	 * goods_amount and order_amount are separate floats. Neither is derived from the other or from
	 * order_goods here.
	 */
	private float goods_amount;
	private String payment_code;
	private String payment_name;
	private String invoice_no;
	private String invoice_name;
	private String postscript;
	private String remark;
	/**
	 * Null when never filled. getOrder_goods returns this list itself, so edits through it change
	 * the item.
	 */
	private List<OrderGoods> order_goods;

	public int getOrder_id() {
		return order_id;
	}

	public void setOrder_id(int order_id) {
		this.order_id = order_id;
	}

	public String getOrder_sn() {
		return order_sn;
	}

	public String getOrder_time() {
		return order_time;
	}

	public String getOrderStatus() {
		return orderStatus;
	}

	public String getSeller_name() {
		return seller_name;
	}

	public String getBuyer_name() {
		return buyer_name;
	}

	public String getConsignee() {
		return consignee;
	}

	public float getOrder_amount() {
		return order_amount;
	}

	public float getGoods_amount() {
		return goods_amount;
	}

	public String getPayment_code() {
		return payment_code;
	}

	public String getPayment_name() {
		return payment_name;
	}

	public String getInvoice_no() {
		return invoice_no;
	}

	public void setInvoice_no(String invoice_no) {
		this.invoice_no = invoice_no;
	}

	public String getInvoice_name() {
		return invoice_name;
	}

	public void setInvoice_name(String invoice_name) {
		this.invoice_name = invoice_name;
	}

	public String getPostscript() {
		return postscript;
	}

	public String getRemark() {
		return remark;
	}

	public void setRemark(String remark) {
		this.remark = remark;
	}

	public List<OrderGoods> getOrder_goods() {
		return order_goods;
	}
}
