/*
 * Signals snackbar dismissal by completing a subject. observeSnackbar swaps in a fresh subject
 * once the current one has completed or errored, so later observers can be dismissed again.
 */
package com.garvotia.driver.tasks;

import javax.inject.Inject;

import rx.subjects.PublishSubject;

public class SnackbarController {

    public PublishSubject<Boolean> mSnackbar = PublishSubject.create();

    @Inject
    public SnackbarController() {

    }

    public void dismissSnackbar() {
        mSnackbar.onCompleted();
    }

    public PublishSubject<Boolean> observeSnackbar() {

        if (mSnackbar.hasCompleted() || mSnackbar.hasThrowable()) {
            mSnackbar = PublishSubject.create();
        }

        return mSnackbar;
    }
}
