package com.evdevia.caigou.listener;

/**
 * Told after a cart quantity update succeeds.
 */
public interface CartUpdateListener {
    /**
     * The single flag arrives under the name checked.
     */
    public void onToggle(boolean checked);
}
