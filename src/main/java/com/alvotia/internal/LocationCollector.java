package com.alvotia.internal;

import android.location.Location;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.Result;
import kotlin.ResultKt;
import kotlin.Unit;

public final class LocationCollector implements Collector {
    public final LocationParcelReader locationReader;
    public final Lazy nameLazy;

    public LocationCollector(LocationParcelReader parcelReader) {
        this.locationReader = parcelReader;
        this.nameLazy = LazyKt.lazy(LazyStringProvider.INSTANCE);
    }

    @Override
    public final String getName() {
        return (String) this.nameLazy.getValue();
    }

    @Override
    public final boolean isEnabled() {
        return true;
    }

    @Override
    public final void collect(ResultDispatchAction dispatchAction, DeferredResultHandler resultHandler) {
        Object dataStoreResult;
        try {
            Result.Companion companion = Result.Companion;
            String locationString = null;
            if (DeviceBuildInfo.isSdkInRange(DeviceBuildInfo.INSTANCE, 31, 0, 2)) {
                Location location = new Location("");
                FiK$$ExternalSyntheticApiModelOutline0.m(location);
                this.locationReader.getClass();
                locationString = location.toString();
            }
            String name = (String) this.nameLazy.getValue();
            DmValueSetter resultWrapper = new DmValueSetter(locationString);
            ResultForwarder forwarder = new ResultForwarder(resultWrapper);

            dataStoreResult = new LambdaStep(name, locationString, forwarder);
        } catch (Throwable th) {
            Result.Companion companion2 = Result.Companion;
            dataStoreResult = ResultKt.createFailure(th);
        }
        ResultCallbacks.deliver(dataStoreResult, resultHandler);
        Unit unit = Unit.INSTANCE;
    }
}
