/*
 * Listens for both failure and cancellation of a single location task, keeping the source and the
 * listener that should receive the outcome. Cancellation posts a delivery of null to the listener.
 * Failure posts an error report followed by a delivery of null. Both go through
 * AsyncRunner.tryPost on the source's dispatcher.
 */
package com.alvotia.internal;

import com.google.android.gms.tasks.OnCanceledListener;
import com.google.android.gms.tasks.OnFailureListener;

public final /* synthetic */ class FusedLocationSource$$ExternalSyntheticLambda2 implements OnFailureListener, OnCanceledListener {
    public final /* synthetic */ FusedLocationSource arg0;
    public final /* synthetic */ EventListener3 arg1;

    public FusedLocationSource$$ExternalSyntheticLambda2(FusedLocationSource locationSource, EventListener3 listener) {
        this.arg0 = locationSource;
        this.arg1 = listener;
    }

    @Override // com.google.android.gms.tasks.OnCanceledListener
    public final void onCanceled() {
        // No error is reported on cancellation; the listener only receives null.
        FusedLocationSource.notifyCallback(this.arg0, this.arg1);
    }

    @Override // com.google.android.gms.tasks.OnFailureListener
    public final void onFailure(Exception exc) {
        // The exception is passed along so that it can be logged before the listener receives
        // null.
        FusedLocationSource.onLocationFailure(this.arg0, this.arg1, exc);
    }
}
