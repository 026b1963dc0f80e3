package com.alvotia.internal;

import java.util.List;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.Result;
import kotlin.ResultKt;
import kotlin.Unit;

public final class DeviceFingerprintCollector implements Collector {
    public final Lazy infoLazy = LazyKt.lazy(DefaultStringSupplier.INSTANCE);

    @Override
    public final void collect(ResultDispatchAction resultDispatchAction, DeferredResultHandler deferredResultHandler) {
        Object result;
        try {
            Result.Companion companion = Result.Companion;
            DeviceBuildInfo deviceBuildInfo = DeviceBuildInfo.INSTANCE;
            String str = DeviceBuildInfo.board;
            String str2 = DeviceBuildInfo.bootloader;
            String str3 = DeviceBuildInfo.brand;
            String str4 = DeviceBuildInfo.device;
            String str5 = DeviceBuildInfo.fingerprint;
            String str6 = DeviceBuildInfo.hardware;
            String str7 = DeviceBuildInfo.host;
            String str8 = DeviceBuildInfo.id;
            Integer mediaPerformanceClass = deviceBuildInfo.getMediaPerformanceClass();
            String str9 = DeviceBuildInfo.product;
            String str10 = DeviceBuildInfo.radioVersion;
            String serial = deviceBuildInfo.getSerial();
            String socManufacturer = deviceBuildInfo.getSocManufacturer();
            String socModel = deviceBuildInfo.getSocModel();
            List abis = deviceBuildInfo.getAbis();
            List supportedAbis32 = deviceBuildInfo.getSupportedAbis32();
            List supportedAbis64 = deviceBuildInfo.getSupportedAbis64();
            String str11 = DeviceBuildInfo.tags;
            long j = DeviceBuildInfo.time;
            String str12 = DeviceBuildInfo.user;
            String str13 = DeviceBuildInfo.display;
            EventRecord5 eventRecord5 = new EventRecord5(str, str2, str3, str4, str5, str6, str7, str8, mediaPerformanceClass, str9, str10, serial, socManufacturer, socModel, abis, supportedAbis32, supportedAbis64, str11, j, str12, str13);
            String str14 = (String) LazyRegistry.buildInfoKey.getValue();
            result = new FieldEntry(str14, eventRecord5);
        } catch (Throwable th2) {
            Result.Companion companion2 = Result.Companion;
            result = ResultKt.createFailure(th2);
        }
        ResultCallbacks.deliver(result, deferredResultHandler);
        Unit unit = Unit.INSTANCE;
    }

    @Override
    public final String getName() {
        return (String) this.infoLazy.getValue();
    }

    @Override
    public final boolean isEnabled() {
        return true;
    }
}
