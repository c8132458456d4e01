/*
 * Single callback that pairs the chosen OrderAction with the OrderItem it applies to.
 */
package com.evdevia.caigou.listener;

import com.evdevia.caigou.enums.OrderAction;
import com.evdevia.caigou.model.OrderItem;

/**
 * 卖家订单操作
 */
public interface OnOrderActionListener {
    public void onOrderAction(OrderAction action, OrderItem order);
}
