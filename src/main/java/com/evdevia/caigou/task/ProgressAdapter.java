/*
 * Forwards each progress value reported by a ProgressCallable to its ProgressTask, boxing the int
 * for updateProgress.
 */
package com.evdevia.caigou.task;

class ProgressAdapter implements ProgressCallback {
    final ProgressTask owner;

    ProgressAdapter(final ProgressTask owner) {
        this.owner = owner;
    }

    @Override
    public void onProgress(final int progress) {
        this.owner.updateProgress(Integer.valueOf(progress));
    }
}
