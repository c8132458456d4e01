package com.evdevia.caigou.widgets.banner;

/**
 * Moves the banner one screen on and schedules itself again.
 */
class AutoFlowTask implements Runnable {
    final ViewFlow viewFlow;

    AutoFlowTask(ViewFlow viewFlow) {
        this.viewFlow = viewFlow;
    }

    @Override
    public void run() {
        // flowToNext posts this task again, so one run keeps the timer going until its callbacks
        // are removed.
        viewFlow.flowToNext();
    }
}
