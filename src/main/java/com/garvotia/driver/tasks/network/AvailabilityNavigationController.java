/*
 * Sends availability navigation events through a static PublishSubject shared by every instance,
 * and the boolean tells whether a swipe started the event. Subscribers only get events emitted
 * after they subscribe.
 */
package com.garvotia.driver.tasks.network;

import com.garvotia.driver.helpers.RxHelper;

import rx.Observable;
import rx.subjects.PublishSubject;

public class AvailabilityNavigationController {

    private static PublishSubject<Boolean> mAvailabilityNavigationSubject = PublishSubject.create();

    public void goToAvailability(boolean isSwipeGesture){
        mAvailabilityNavigationSubject.onNext(isSwipeGesture);
    }

    public Observable<Boolean> observeNavigation(){
        RxHelper.renewIfTerminated(mAvailabilityNavigationSubject);
        return mAvailabilityNavigationSubject.asObservable();
    }

}
