/*
 * Process-wide cart front end: every operation casts the stored context to BaseActivityView and
 * hands runAsync a background task, a success callback, an error callback, a flag and a
 * waiting-message string id. The tasks and callbacks receive this manager and read its context
 * only when they run. So a later getInstance call with a new context also redirects work already
 * in flight.
 */
package com.evdevia.caigou.action;

import android.content.Context;
import android.os.Handler;
import android.widget.BaseAdapter;

import com.evdevia.caigou.R;
import com.evdevia.caigou.listener.CartRefreshListener;
import com.evdevia.caigou.listener.CartUpdateListener;
import com.evdevia.caigou.model.Goods;
import com.evdevia.caigou.ui.base.BaseActivityView;

public class CartManager {

    /**
     * Single shared instance, null until the first getInstance call.
     */
    static CartManager instance;
    Context context;
    public Handler handler;

    private CartManager(Context context) {
        this.context = context;
    }

    /**
     * Not synchronized; each call with a non-null context replaces the stored one, so operations
     * use the most recent activity.
     */
    public static CartManager getInstance(Context context) {
        // The first call stores whatever context it gets, even null. In that case refreshCart does
        // nothing until a later call supplies a context.
        if (instance == null) {
            instance = new CartManager(context);
        } else if (context != null) {
            instance.context = context;
        }
        return instance;
    }

    public void addItem(Goods item) {
        ((BaseActivityView) this.context).runAsync(new AddToCartTask(this, item), new CartAddStatusHandler(this), new AddCartExceptionHandler(this), true, R.string.cart_add_waiting);
    }

    public void addItemWithQuantity(Goods item, int quanitity) {
        ((BaseActivityView) context).runAsync(new AddCartCallable(this, item, quanitity), new CartAddRetryHandler(this), new AddCartDismissHandler(this), true, R.string.cart_add_waiting);
    }


    public void refreshCart() {
        // Only this method checks for a null context; the other operations call runAsync on it
        // directly.
        if (context != null) {
            ((BaseActivityView) context).runAsync(new LoadCartCallable(this), new LoadCartResultHandler(this), new LoadCartErrorHandler(this), false, R.string.alert_msg_loading);
        }
    }

    public void deleteItem(Goods item, BaseAdapter adapter, CartRefreshListener callback) {
        ((BaseActivityView) context).runAsync(new DeleteCartItemTask(this, item), new DeleteCartItemCallback(this, adapter, callback), new CartErrorCallback(this), true, R.string.cart_del_waiting);
    }

    public void updateItemQuantity(Goods item, int quantity, BaseAdapter adapter, CartUpdateListener callback) {
        ((BaseActivityView) this.context).runAsync(new UpdateCartItemTask(this, item, quantity), new CartAddCallbackHandler(this, adapter, callback), new AddCartErrorHandler(this), false, R.string.cart_update_waiting);
    }


}
