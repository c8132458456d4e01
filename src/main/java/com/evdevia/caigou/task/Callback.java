/*
 * Declares a single-method listener that receives one value of type T.
 */
package com.evdevia.caigou.task;

public interface Callback<T> {
    void onResult(T result);
}
