/*
 * Runs one of two deferred steps of a RateLimitedCollector. Id 0, posted from start, registers the
 * collector's state callback, while any other id (scheduleRun uses 1) performs the
 * interval-checked run.
 */
package com.alvotia.internal;

public final class ClassIdTask implements InterruptibleTask {

    public final int classId;
    public final RateLimitedCollector arg0;

    public ClassIdTask(RateLimitedCollector collector, int i) {
        this.classId = i;
        this.arg0 = collector;
    }

    @Override
    public final void run() {
        switch (classId) {
            case 0:
                RateLimitedCollector.registerStateListener(this.arg0);
                break;
            default:
                RateLimitedCollector.runIfDue(this.arg0);
                break;
        }
    }
}
