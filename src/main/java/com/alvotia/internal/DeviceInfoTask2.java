/*
 * Collector that reports the bonded Bluetooth devices from the held BluetoothDeviceReader as a
 * ListAttribute labelled with a lazily computed name. The ListAttribute, or a Result failure
 * capturing any throwable, goes to ResultCallbacks.deliver with the second handler.
 */
package com.alvotia.internal;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.Result;
import kotlin.ResultKt;

public final class DeviceInfoTask2 implements Collector {
    public final Lazy nameLazy =
            LazyKt.lazy(ConfigLabelSupplier.INSTANCE);
    /**
     * The reader is queried on each collect call, so each report reflects the bonded devices at
     * that moment.
     */
    public final BluetoothDeviceReader source;

    public DeviceInfoTask2(BluetoothDeviceReader contextHolder) {
        this.source = contextHolder;
    }

    @Override
    public final void collect(
            ResultDispatchAction callback, DeferredResultHandler finalCallback) {
        BluetoothDeviceReader safeContext = this.source;
        Object collectedData;
        try {
            Result.Companion companion = Result.Companion;
            String n = (String) this.nameLazy.getValue();
            ListAttribute listAttribute = new ListAttribute(n, safeContext.getBondedDevices());
            collectedData = listAttribute;
        } catch (Throwable th) {
            Result.Companion companion2 = Result.Companion;
            collectedData = ResultKt.createFailure(th);
        }
        ResultCallbacks.deliver(collectedData, finalCallback);
    }

    @Override
    public final String getName() {
        return (String) this.nameLazy.getValue();
    }

    @Override
    public final boolean isEnabled() {
        return true;
    }
}
