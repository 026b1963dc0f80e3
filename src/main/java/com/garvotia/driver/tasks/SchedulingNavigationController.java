/*
 * Broadcasts requests to open scheduling through one static subject shared by every instance. Each
 * call emits true only to observers subscribed at that moment.
 */
package com.garvotia.driver.tasks;

import javax.inject.Inject;

import rx.subjects.PublishSubject;

public class SchedulingNavigationController {

    public static PublishSubject<Boolean> schedulingNavigationSubject = PublishSubject.create();

    @Inject
    public SchedulingNavigationController(){

    }

    public void goToScheduling() {
        schedulingNavigationSubject.onNext(true);
    }
}
