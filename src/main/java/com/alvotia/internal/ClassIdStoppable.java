/*
 * On stop, casts the held controller according to the case id and schedules work on it. Id 0
 * treats the controller as a RateLimitedCollector and asks for a run, while any other id treats it
 * as a LifecycleController and schedules a start. A controller of the wrong type fails with
 * ClassCastException only when stop is called.
 */
package com.alvotia.internal;

public final class ClassIdStoppable implements Stoppable {

    public final int classId;
    public final SessionController controller;

    public ClassIdStoppable(SessionController sessionController, int i) {
        this.classId = i;
        this.controller = sessionController;
    }

    @Override
    public final void stop() {
        switch (classId) {
            case 0:
                RateLimitedCollector.scheduleRunNow((RateLimitedCollector) controller);
                break;
            default:
                LifecycleController.scheduleStart((LifecycleController) controller);
                break;
        }
    }
}
