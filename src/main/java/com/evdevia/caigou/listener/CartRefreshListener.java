package com.evdevia.caigou.listener;

/**
 * Told after a cart item is deleted.
 */
public interface CartRefreshListener {
    /**
     * The single flag arrives under the name refresh.
     */
    public void onCartRefresh(boolean refresh);
}
