package com.alvotia.internal;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.Result;
import kotlin.ResultKt;

public final class LocationSensorTask implements Collector {
    public final Lazy label = LazyKt.lazy(ModelSupplier.INSTANCE);
    public final LocationProvider2 locationProvider;
    public final DebugFlags permissionGate;

    public LocationSensorTask(LocationProvider2 locationProvider, DebugFlags permissionGate) {
        this.locationProvider = locationProvider;
        this.permissionGate = permissionGate;
    }

    @Override
    public final boolean isEnabled() {
        return true;
    }

    @Override
    public final String getName() {
        return (String) this.label.getValue();
    }

    @Override
    public final void collect(ResultDispatchAction scheduler, DeferredResultHandler complete) {
        if (!this.permissionGate.isEnabled()) {
            String value = (String) this.label.getValue();
            complete.dispatch(ResultKt.createFailure(new CollectionDisabledException(value)));
            return;
        }
        Object result;
        try {
            String value = (String) this.label.getValue();
            LocationProvider2 provider = this.locationProvider;
            boolean gps = provider.isProviderAvailable("gps");
            boolean network = provider.isProviderAvailable("network");
            BooleanPair3 availability = new BooleanPair3(gps, network);
            result = new NamedValueSetter(value, availability);
        } catch (Throwable e) {
            result = ResultKt.createFailure(e);
        }
        ResultCallbacks.deliver(result, complete);
    }
}
