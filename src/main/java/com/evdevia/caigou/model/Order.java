/*
 * Models a buyer order: ids and serial number, status as an int plus status strings, the payment
 * choice, amounts, the operate object, address, delivery and invoice text, and preformatted time
 * and money strings. Only status, pay_status, pay_code, pay_name and postscript have setters, so
 * those are the values the client can change on an order it holds. The rest stay as filled.
 */
package com.evdevia.caigou.model;

import com.evdevia.caigou.model.base.BaseModel;

/**
 * A buyer order.
 */
public class Order extends BaseModel {
	private static final long serialVersionUID = 8913882674936630941L;

	private int order_id;
	private String order_sn;
	private String order_time;
	/**
	 * status is an int while order_status, pay_status and shipping_status are strings. setStatus
	 * changes none of the strings, so a caller updating both must set each one.
	 */
	private int status;
	private String order_status;
	private String pay_status;
	private String shipping_status;
	/**
	 * pay_id has no setter while pay_code and pay_name do, so changing the payment method here
	 * leaves pay_id at its old value.
	 */
	private int pay_id;
	private String pay_code;
	private String pay_name;
	private String seller_id;
	/**
	 * order_amount is the numeric total, while total_fee and formated_total_fee are strings kept
	 * separately.
	 */
	private float order_amount;
	private String total_fee;
	/**
	 * Null when never filled, so callers need a null check before reading it.
	 */
	private OrderOperate operate;
	private String region_name;
	private String address;
	private String postscript;
	private String delivery_time;
	private String inv_content;
	private String inv_payee;
	/**
	 * The formated_ strings are display text only, and none is computed from the numeric fields
	 * here.
	 */
	private String formated_add_time;
	private String formated_pay_time;
	private String formated_shipping_time;
	private String formated_confirm_time;
	private String formated_complete_time;
	private String formated_goods_amount;
	private String formated_shipping_fee;
	private String formated_discount;
	private String formated_order_amount;
	private String formated_surplus;
	private String formated_total_fee;
	private String formated_money_paid;

	public int getOrder_id() {
		return order_id;
	}

	public String getOrder_sn() {
		return order_sn;
	}

	public String getOrder_time() {
		return order_time;
	}

	public int getStatus() {
		return status;
	}

	public void setStatus(int status) {
		this.status = status;
	}

	public String getOrder_status() {
		return order_status;
	}

	public String getPay_status() {
		return pay_status;
	}

	public void setPay_status(String pay_status) {
		this.pay_status = pay_status;
	}

	public String getShipping_status() {
		return shipping_status;
	}

	public int getPay_id() {
		return pay_id;
	}

	public String getPay_code() {
		return pay_code;
	}

	public void setPay_code(String pay_code) {
		this.pay_code = pay_code;
	}

	public String getPay_name() {
		return pay_name;
	}

	public void setPay_name(String pay_name) {
		this.pay_name = pay_name;
	}

	public String getSeller_id() {
		return seller_id;
	}

	public float getOrder_amount() {
		return order_amount;
	}

	public String getTotal_fee() {
		return total_fee;
	}

	public OrderOperate getOperate() {
		return operate;
	}

	public String getRegion_name() {
		return region_name;
	}

	public String getAddress() {
		return address;
	}

	public String getPostscript() {
		return postscript;
	}

	public void setPostscript(String postscript) {
		this.postscript = postscript;
	}

	public String getDelivery_time() {
		return delivery_time;
	}

	public String getInv_content() {
		return inv_content;
	}

	public String getInv_payee() {
		return inv_payee;
	}

	public String getFormated_add_time() {
		return formated_add_time;
	}

	public String getFormated_pay_time() {
		return formated_pay_time;
	}

	public String getFormated_shipping_time() {
		return formated_shipping_time;
	}

	public String getFormated_confirm_time() {
		return formated_confirm_time;
	}

	public String getFormated_complete_time() {
		return formated_complete_time;
	}

	public String getFormated_goods_amount() {
		return formated_goods_amount;
	}

	public String getFormated_shipping_fee() {
		return formated_shipping_fee;
	}

	public String getFormated_discount() {
		return formated_discount;
	}

	public String getFormated_order_amount() {
		return formated_order_amount;
	}

	public String getFormated_surplus() {
		return formated_surplus;
	}

	public String getFormated_total_fee() {
		return formated_total_fee;
	}

	public String getFormated_money_paid() {
		return formated_money_paid;
	}
}
