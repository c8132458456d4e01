/*
 * A Callable that runs SellerCenterOrderActivity.loadOrders inside call() and returns null to
 * satisfy its Void result type.
 */
package com.evdevia.caigou.ui;

import java.util.concurrent.Callable;

class SellerOrderRefreshTask implements Callable<Void> {

	final SellerCenterOrderActivity activity;

	SellerOrderRefreshTask(SellerCenterOrderActivity ctx) {
		activity = ctx;
	}

	@Override
	public Void call() throws Exception
	{
		return refreshOrders();
	}

	public Void refreshOrders() throws Exception {
		activity.loadOrders();
		return null;
	}
}
