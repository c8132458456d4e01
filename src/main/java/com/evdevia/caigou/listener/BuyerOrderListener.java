/*
 * Single callback that pairs the chosen BuyerOrderAction with the Order it applies to.
 */
package com.evdevia.caigou.listener;

import com.evdevia.caigou.enums.BuyerOrderAction;
import com.evdevia.caigou.model.Order;

/**
 * 买家订单操作
 */
public interface BuyerOrderListener {
    public void onOrderAction(BuyerOrderAction action, Order order);
}
