/*
 * Defines work that returns a T and may report integer progress through the callback it is given.
 */
package com.evdevia.caigou.task;

public interface ProgressCallable<T> {

    T runWithProgress(ProgressCallback callback) throws Exception;
}
