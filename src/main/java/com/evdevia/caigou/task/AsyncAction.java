/*
 * Defines work that reports its outcome through one of two callbacks instead of returning a value.
 */
package com.evdevia.caigou.task;

public interface AsyncAction<T> {


    void execute(Callback<T> callback, Callback<Exception> onError);

}
