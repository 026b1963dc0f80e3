package com.alvotia.internal;

import kotlin.Pair;
import kotlin.Result;
import kotlin.jvm.functions.Function1;

import org.json.JSONObject;

public final class ListenerAdapter implements EventListener3 {
    public final LocationTracker tracker;

    public ListenerAdapter(LocationTracker tracker) {
        this.tracker = tracker;
    }

    @Override
    public final void setFlag(String key, boolean value) {
        LocationTracker tracker = this.tracker;
        AsyncRunner.tryPost(tracker, new KI$$ExternalSyntheticLambda1(tracker, key, value, 2));

    }

    public static final void applyFlag(LocationTracker tracker, String key, boolean value) {
        String tag = LocationTracker.TAG;
        if (value) {
            if (tracker.storeBestLocation()) {
                Function1 callback = tracker.pendingCallback;
                if (callback != null) {
                    Result.Companion companion = Result.Companion;
                    callback.invoke(Result.box_impl(LocationTracker.getLastLocation()));
                    tracker.pendingCallback = null;
                    return;
                }
            }
            JsonStringLists lists = tracker.config;
            String distanceKey = LocationTracker.distanceCheckKey;
            boolean flag = ((JSONObject) lists.jsonRef.get()).optBoolean(distanceKey, true);
            
            if (flag) {
                tracker.sink.emit(new KeyWrapper(FlagSignal.INSTANCE));
            }
            return;
        }
    }

    @Override
    public final void onEvent(SignalSnapshot location) {
        LocationTracker tracker = this.tracker;
        
        AsyncRunner.tryPost(tracker, new qr$$ExternalSyntheticLambda0(tracker, location, 1));
    }

    public static final void handleSignal(LocationTracker tracker, SignalSnapshot location) {
        String tag = LocationTracker.TAG;
        if (location != null) {
            boolean isValid = CoordinateValidator.isValidCoordinate(location, tracker.buildRequest(false, true));
            if (isValid) {
                SignalSnapshot previous = LocationTracker.getLastLocation();
                
                SdkGlobals.primary.put(LocationTracker.TAG, location, DeviceInfoMapper.INSTANCE);
                Function1 callback = tracker.pendingCallback;
                
                if (callback != null) {
                    Result.Companion companion = Result.Companion;
                   
                    callback.invoke(Result.box_impl(LocationTracker.getLastLocation()));
                    tracker.pendingCallback = null;
                } else {
                    Pair result = tracker.shouldUpdate(location, previous);
                    boolean shouldUpdate = (Boolean) result.component1();
                    ResultHandle record = (ResultHandle) result.component2();
                    
                    if (shouldUpdate && record != null) {
                        tracker.sink.emit(new KeyWrapper(record));
                    }
                }
            }
           
            return;
        }
    }
}
