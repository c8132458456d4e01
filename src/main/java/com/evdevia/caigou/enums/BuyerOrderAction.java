package com.evdevia.caigou.enums;

/**
 * What a buyer can do with an order in the order list.
 */
public enum BuyerOrderAction {
	/**
	 * Handed, with the buyer's Order, to BuyerOrderListener.onOrderAction.
	 */
	Pay, Evaluate, Accept, Cancel, View
}
