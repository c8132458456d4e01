/*
 * Declares a receiver for integer progress values reported during long-running work.
 */
package com.evdevia.caigou.task;

public interface ProgressCallback {

    void onProgress(int progress);
}
