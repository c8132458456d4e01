/*
 * Holds payment data for an order: the Order itself, a Payment object, account and gateway
 * strings, an alipay string, a WxPay object and an order success reminder text.
 */
package com.evdevia.caigou.model;

import com.evdevia.caigou.model.base.BaseModel;

public class PaymentConfigResponse extends BaseModel {
	private static final long serialVersionUID = -7015583858658292385L;
	private Order order;

	/**
	 * payments is a single Payment object despite its plural name.
	 */
	private Payment payments;

	private String account;
	private String gateway;
	private String alipay;
	private WxPay wxpay;
	private String order_success_remind;

	/**
	 * getOrderInfo and setOrderInfo access the field named order, so the accessor names don't
	 * follow the field name.
	 */
	public Order getOrderInfo() {
		return order;
	}

	public void setOrderInfo(Order order) {
		this.order = order;
	}

	public Payment getPayments() {
		return payments;
	}

	public void setPayments(Payment payments) {
		this.payments = payments;
	}

	public String getAccount() {
		return account;
	}

	public void setAccount(String account) {
		this.account = account;
	}

	public String getGateway() {
		return gateway;
	}

	public void setGateway(String gateway) {
		this.gateway = gateway;
	}

	public String getAlipay() {
		return alipay;
	}

	public void setAlipay(String alipay) {
		this.alipay = alipay;
	}

	public WxPay getWxpay() {
		return wxpay;
	}

	public void setWxpay(WxPay wxpay) {
		this.wxpay = wxpay;
	}

	public String getOrder_success_remind() {
		return order_success_remind;
	}

	public void setOrder_success_remind(String order_success_remind) {
		this.order_success_remind = order_success_remind;
	}
}
