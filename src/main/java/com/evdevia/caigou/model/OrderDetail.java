/*
 * Collects the parts of one order: a consignee Address, a Goods list, Delivery totals, the Order
 * itself, a PayParams payment, a surplus amount in numeric and preformatted form, and two lists of
 * strings for invoice content and delivery times. It holds data only; each accessor reads or
 * assigns its field without checks.
 */
package com.evdevia.caigou.model;

import com.evdevia.caigou.model.base.BaseModel;

import java.util.List;

public class OrderDetail extends BaseModel {
	private static final long serialVersionUID = -8445869784286307398L;
	
	private Address consignee;
	private List<Goods> goods_list;
	/**
	 * The totals use the Delivery type rather than a type of their own.
	 */
	private Delivery total;
	private Order order;
	private PayParams payment;
	/**
	 * A float that defaults to 0 until set.
	 */
	private float your_surplus;
	/**
	 * Not computed from your_surplus here, so the two stay in step only if the caller sets both.
	 */
	private String formated_your_surplus;
	private List<String> invoice_content_list;
	private List<String> delivery_time_list;
	
	public Address getConsignee() {
		return consignee;
	}
	public void setConsignee(Address consignee) {
		this.consignee = consignee;
	}
	public List<Goods> getGoods_list() {
		return goods_list;
	}
	public void setGoods_list(List<Goods> goods_list) {
		this.goods_list = goods_list;
	}
	public Delivery getTotal() {
		return total;
	}
	public void setTotal(Delivery total) {
		this.total = total;
	}
	public Order getOrder() {
		return order;
	}
	public void setOrder(Order order) {
		this.order = order;
	}
	public PayParams getPayment() {
		return payment;
	}
	public void setPayment(PayParams payment) {
		this.payment = payment;
	}
	public float getYour_surplus() {
		return your_surplus;
	}
	public void setYour_surplus(float your_surplus) {
		this.your_surplus = your_surplus;
	}
	public String getFormated_your_surplus() {
		return formated_your_surplus;
	}
	public void setFormated_your_surplus(String formated_your_surplus) {
		this.formated_your_surplus = formated_your_surplus;
	}
	public List<String> getInvoice_content_list() {
		return invoice_content_list;
	}
	public void setInvoice_content_list(List<String> invoice_content_list) {
		this.invoice_content_list = invoice_content_list;
	}
	public List<String> getDelivery_time_list() {
		return delivery_time_list;
	}
	public void setDelivery_time_list(List<String> delivery_time_list) {
		this.delivery_time_list = delivery_time_list;
	}
	
	
}
