/*
 * Relays a region-map-closed signal through one static PublishSubject that every instance shares.
 * onRegionMapClosed emits true, and observeRegionMapClosed returns a read-only view of the
 * subject. A subscriber gets only the signals sent after it subscribes.
 */
package com.garvotia.driver.tasks;

import com.garvotia.driver.helpers.RxHelper;

import rx.Observable;
import rx.subjects.PublishSubject;

public class TaskNavigationController {

    private static PublishSubject<Boolean> regionMapClosed = PublishSubject.create();

    @Deprecated
    public static Observable<Boolean> observeRegionMapClosed() {
        // Runs before the view is returned, so each subscriber is given the current subject.
        RxHelper.renewIfTerminated(regionMapClosed);
        return regionMapClosed.asObservable();
    }

    @Deprecated
    public void onRegionMapClosed() {
        regionMapClosed.onNext(true);
    }
}
