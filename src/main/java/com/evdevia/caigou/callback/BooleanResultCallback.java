/*
 * Single callback that reports a boolean result as requestOnCreate.
 */
package com.evdevia.caigou.callback;

public interface BooleanResultCallback {
    public void onRefreshResult(boolean requestOnCreate);
}
