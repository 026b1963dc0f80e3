package com.alvotia.internal;

import kotlin.Pair;
import kotlin.Result;
import kotlin.jvm.functions.Function1;

public final class RequestCompletionHandler implements EventListener3 {
    public final LocationTracker session;

    @Override
    public final void onEvent(SignalSnapshot newLocation) {
        LocationTracker it = this.session;
        AsyncRunner.tryPost(it, new RequestCompletionHandler$$ExternalSyntheticLambda0(it, newLocation, 0));
    }

    @Override
    public final void setFlag(String key, boolean value) {
    }

    public RequestCompletionHandler(LocationTracker session) {
        this.session = session;
    }

    public static final void completeRequest(LocationTracker tracker, SignalSnapshot newLocation) {
        ProbeConfig geofencingRequest = tracker.buildRequest(true, true);
        tracker.retryCount--;
        if (tracker.pendingCallback == null) {
            if (newLocation != null && CoordinateValidator.isValidCoordinate(newLocation, geofencingRequest)) {
                Pair update = tracker.shouldUpdate(newLocation, LocationTracker.getLastLocation());
                boolean shouldEmit = (Boolean) update.component1();
                ValueEnum bound = (ValueEnum) update.component2();
                if (shouldEmit && bound != null) {
                    tracker.sink.emit(new KeyWrapper(bound));
                }
                SdkGlobals.primary.record(LocationTracker.TAG, newLocation, DeviceInfoMapper.INSTANCE);
            }
        } else if (newLocation == null || !CoordinateValidator.isValidCoordinate(newLocation, geofencingRequest)) {
            if (tracker.retryCount == 0) {
                Function1 pendingCallback = tracker.pendingCallback;
                if (pendingCallback != null) {
                    pendingCallback.invoke(Result.box_impl(null));
                }
                tracker.pendingCallback = null;
            }
        } else {
            SdkGlobals.primary.record(LocationTracker.TAG, newLocation, DeviceInfoMapper.INSTANCE);
            Function1 pendingCallback2 = tracker.pendingCallback;
            if (pendingCallback2 != null) {
                Result.Companion companion = Result.Companion;
                pendingCallback2.invoke(Result.box_impl(LocationTracker.getLastLocation()));
            }
            tracker.pendingCallback = null;
        }
    }
}
