package com.evdevia.caigou.enums;

/**
 * What a seller can do with an order in the order list.
 */
public enum OrderAction {
	/**
	 * Handed, with the OrderItem, to OnOrderActionListener.onOrderAction.
	 */
	View, Cancel, Confirm, Shipped, EditInvoiceNo, Finish, AdjustFee
}
