package com.garvotia.driver.helpers;

import rx.subjects.BehaviorSubject;
import rx.subjects.PublishSubject;

/**
 * A subject that has completed or failed delivers nothing more, so callers swap it for a fresh one
 * of the same kind before handing it out again.
 */
public final class RxHelper {

    private RxHelper() {
    }

    public static <T> PublishSubject<T> renewIfTerminated(PublishSubject<T> subject) {
        return subject.hasCompleted() || subject.hasThrowable() ? PublishSubject.<T>create() : subject;
    }

    public static <T> BehaviorSubject<T> renewIfTerminated(BehaviorSubject<T> subject) {
        return subject.hasCompleted() || subject.hasThrowable() ? BehaviorSubject.<T>create() : subject;
    }
}
