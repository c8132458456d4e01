/*
 * Bundles a full order for the detail screen: the order record, its consignee and shipping
 * extension, its status log and its goods lines. Each part is a nested BaseModel type that the
 * outer class exposes only through getters. Every nested field is a string, including amounts and
 * times, so callers that calculate must parse them.
 */
package com.evdevia.caigou.model;

import com.evdevia.caigou.model.base.BaseModel;

import java.util.List;

/**
 * An order with its extension, log and goods.
 */
public class OrderDetail2 extends BaseModel {
	private static final long serialVersionUID = 1361338350264818368L;

	/**
	 * Null when never filled, so callers need a null check before reading any part.
	 */
	private OrderInfo orderInfo;
	private OrderExtension orderExtm;
	private List<OrderLog> orderLogs;
	/**
	 * Holds OrderGoods lines, the same type OrderItem uses for its goods.
	 */
	private List<OrderGoods> goods;

	public OrderInfo getOrderInfo() {
		return orderInfo;
	}

	public OrderExtension getOrderExtm() {
		return orderExtm;
	}

	public List<OrderLog> getOrderLogs() {
		return orderLogs;
	}

	public List<OrderGoods> getGoods() {
		return goods;
	}

	/**
	 * The order itself; amounts are shown as sent.
	 */
	public static class OrderInfo extends BaseModel {
		private static final long serialVersionUID = -3825007262419641932L;

		/**
		 * OrderInfo.status is a string, unlike Order.status, which is an int.
		 */
		private String order_sn;
		private String status;
		private String buyer_name;
		private String store_name;
		private String owner_name;
		/**
		 * tel, phone_tel and phone_mob are three separate values, and none falls back to another
		 * here.
		 */
		private String tel;
		private String invoice_no;
		private String add_time;
		private String pay_time;
		private String ship_time;
		private String finished_time;
		private String phone_tel;
		private String phone_mob;
		private String region_name;
		private String address;
		/**
		 * Consignee, phones, region, address and shipping also appear in OrderExtension. The two
		 * copies are read separately and are not kept in step.
		 */
		private String consignee;
		private String shipping_fee;
		private String shipping_name;
		/**
		 * discount, goods_amount, shipping_fee and order_amount are strings, and order_amount is
		 * not derived from the others here.
		 */
		private String discount;
		private String goods_amount;
		private String order_amount;
		private String postscript;

		public String getOrder_sn() {
			return order_sn;
		}

		public String getStatus() {
			return status;
		}

		public String getBuyer_name() {
			return buyer_name;
		}

		public String getStore_name() {
			return store_name;
		}

		public String getOwner_name() {
			return owner_name;
		}

		public String getTel() {
			return tel;
		}

		public String getInvoice_no() {
			return invoice_no;
		}

		public String getAdd_time() {
			return add_time;
		}

		public String getPay_time() {
			return pay_time;
		}

		public String getShip_time() {
			return ship_time;
		}

		public String getFinished_time() {
			return finished_time;
		}

		public String getPhone_tel() {
			return phone_tel;
		}

		public String getPhone_mob() {
			return phone_mob;
		}

		public String getRegion_name() {
			return region_name;
		}

		public String getAddress() {
			return address;
		}

		public String getConsignee() {
			return consignee;
		}

		public String getShipping_fee() {
			return shipping_fee;
		}

		public String getShipping_name() {
			return shipping_name;
		}

		public String getDiscount() {
			return discount;
		}

		public String getGoods_amount() {
			return goods_amount;
		}

		public String getOrder_amount() {
			return order_amount;
		}

		public String getPostscript() {
			return postscript;
		}
	}

	/**
	 * Consignee and shipping of the order.
	 */
	public static class OrderExtension extends BaseModel {
		private static final long serialVersionUID = -2653696356284527770L;

		private String consignee;
		private String phone_tel;
		private String phone_mob;
		private String region_name;
		private String address;
		/**
		 * Only OrderExtension carries a zipcode; OrderInfo has none.
		 */
		private String zipcode;
		private String shipping_name;
		private String shipping_fee;

		public String getConsignee() {
			return consignee;
		}

		public String getPhone_tel() {
			return phone_tel;
		}

		public String getPhone_mob() {
			return phone_mob;
		}

		public String getRegion_name() {
			return region_name;
		}

		public String getAddress() {
			return address;
		}

		public String getZipcode() {
			return zipcode;
		}

		public String getShipping_name() {
			return shipping_name;
		}

		public String getShipping_fee() {
			return shipping_fee;
		}
	}

	/**
	 * One change of the order status.
	 */
	public static class OrderLog extends BaseModel {
		private static final long serialVersionUID = -1781733285615816464L;

		private String operator;
		private String log_time;
		private String order_status;
		/**
		 * Each log entry holds two status strings, order_status and changed_status, plus its
		 * operator, time and remark.
		 */
		private String changed_status;
		private String remark;

		public String getOperator() {
			return operator;
		}

		public String getLog_time() {
			return log_time;
		}

		public String getOrder_status() {
			return order_status;
		}

		public String getChanged_status() {
			return changed_status;
		}

		public String getRemark() {
			return remark;
		}
	}
}
