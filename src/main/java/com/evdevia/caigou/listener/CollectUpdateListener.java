package com.evdevia.caigou.listener;

/**
 * Told after a collect is removed.
 */
public interface CollectUpdateListener {
    /**
     * The single flag arrives under the name updated.
     */
    public void onUpdated(boolean updated);
}
