/*
 * Packs several unrelated one-method callbacks into one class, each working on the single object
 * passed to its constructor. Only attachCompleter switches on classId. onResult, logEvent, apply
 * and produce each cast target straight to the type they need. Each of those methods therefore
 * works only on an instance built with the constructor for that type: onResult with a
 * TripOfferFragment, apply with a SQL String, produce with a SQLiteDatabase and logEvent with an
 * AnalyticsDeferredProxy. On any other instance the cast throws ClassCastException.
 */
package com.garvotia.driver.offer;

import android.database.sqlite.SQLiteDatabase;
import android.os.Bundle;

import androidx.arch.core.util.Function;
import androidx.camera.camera2.internal.Camera2CameraImpl;
import androidx.camera.camera2.internal.SynchronizedCaptureSessionImpl;
import androidx.camera.view.TextureViewImplementation;
import androidx.concurrent.futures.CallbackToFutureAdapter;
import androidx.sqlite.db.SupportSQLiteDatabase;

import bo.app.p3$$ExternalSyntheticLambda0;

import com.google.android.datatransport.Encoding;
import com.google.android.datatransport.runtime.scheduling.persistence.SQLiteEventStore;
import com.google.firebase.crashlytics.AnalyticsDeferredProxy;
import com.google.firebase.crashlytics.internal.analytics.AnalyticsEventLogger;

public final class TripOfferFragment$$ExternalSyntheticLambda3 implements ResultInterface, CallbackToFutureAdapter.Resolver, Function, SQLiteEventStore.Producer, AnalyticsEventLogger {
    public final Object target;
    public final int classId;

    @Override // com.garvotia.driver.offer.ResultInterface
    public final void onResult(Result result) {
        // Passes the reject outcome to the fragment, which turns the reject spinner off and makes
        // accept clickable again only on Failure or Cancel.
        TripOfferFragment.onRejectResult((TripOfferFragment) this.target, result);
    }

    public TripOfferFragment$$ExternalSyntheticLambda3(TripOfferFragment fragment) {
        this.classId = 0;
        this.target = fragment;
    }

    public TripOfferFragment$$ExternalSyntheticLambda3(Camera2CameraImpl impl) {
        this.classId = 1;
        this.target = impl;
    }

    public TripOfferFragment$$ExternalSyntheticLambda3(SynchronizedCaptureSessionImpl impl) {
        this.classId = 2;
        this.target = impl;
    }

    public TripOfferFragment$$ExternalSyntheticLambda3(TextureViewImplementation implementation) {
        this.classId = 3;
        this.target = implementation;
    }

    @Override // androidx.concurrent.futures.CallbackToFutureAdapter.Resolver
    public final Object attachCompleter(CallbackToFutureAdapter.Completer completer) {
        // Cases 1 and 2 cover the camera and capture-session constructors; default assumes classId
        // 3, a TextureViewImplementation. The returned string serves CallbackToFutureAdapter only
        // as a label for the future.
        switch (this.classId) {
            case 1:
                Camera2CameraImpl camera2CameraImpl = (Camera2CameraImpl) this.target;
                // Hands the camera and the completer to the camera's own executor, so the
                // completer is dealt with on that executor rather than on the calling thread.
                camera2CameraImpl.mExecutor.execute(new p3$$ExternalSyntheticLambda0(camera2CameraImpl, completer));
                // getAndIncrement yields the count before this call and raises it by one, so
                // consecutive calls give labels whose numbers rise by one each time.
                return "Release[request=" + camera2CameraImpl.mReleaseRequestCount.getAndIncrement() + "]";
            case 2:
                SynchronizedCaptureSessionImpl synchronizedCaptureSessionImpl = (SynchronizedCaptureSessionImpl) this.target;
                // Keeps the completer on the session object, which is the only place it is stored
                // here.
                synchronizedCaptureSessionImpl.mClosingDeferrableSurfaceCompleter = completer;
                return "ClosingDeferrableSurfaceFuture[session=" + synchronizedCaptureSessionImpl + "]";
            default:
                ((TextureViewImplementation) this.target).mNextFrameCompleter.set(completer);
                // The completer itself is kept by set on the implementation's mNextFrameCompleter
                // before this label is returned.
                return "textureViewImpl_waitForNextFrame";
        }
    }

    @Override // com.google.firebase.crashlytics.internal.analytics.AnalyticsEventLogger
    public final void logEvent(String str, Bundle bundle) {
        ((AnalyticsDeferredProxy) this.target).analyticsEventLogger.logEvent(str, bundle);
    }

    @Override // androidx.arch.core.util.Function
    public final Object apply(Object obj) {
        ((SupportSQLiteDatabase) obj).execSQL((String) this.target);
        // The statement's effect is the point; the function yields null.
        return null;
    }

    /**
     * classId 4 is never read by attachCompleter; the string is the statement that apply runs.
     */
    public TripOfferFragment$$ExternalSyntheticLambda3(String sql) {
        this.classId = 4;
        this.target = sql;
    }

    public TripOfferFragment$$ExternalSyntheticLambda3(AnalyticsDeferredProxy analyticsDeferredProxy) {
        // Ids are assigned per type, not in the order the constructors appear: this one is 6,
        // while the SQLiteDatabase constructor below uses 5.
        this.classId = 6;
        this.target = analyticsDeferredProxy;
    }

    public TripOfferFragment$$ExternalSyntheticLambda3(SQLiteDatabase database) {
        this.classId = 5;
        this.target = database;
    }

    @Override // com.google.android.datatransport.runtime.scheduling.persistence.SQLiteEventStore.Producer
    public final Object produce() {
        SQLiteDatabase sQLiteDatabase = (SQLiteDatabase) this.target;
        Encoding encoding = SQLiteEventStore.PROTOBUF_ENCODING;
        // Only opens a transaction on the held database and yields null.
        sQLiteDatabase.beginTransaction();
        return null;
    }
}
