package com.alvotia.internal;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.Result;
import kotlin.ResultKt;

public final class DeviceInfoCollector implements Collector {
    public final Lazy nameLazy;
    public final WallpaperInfo contextHolder;

    public DeviceInfoCollector(WallpaperInfo wallpaper) {
        this.contextHolder = wallpaper;
        this.nameLazy = LazyKt.lazy(LazyStringSupplier.INSTANCE);
    }

    @Override
    public final boolean isEnabled() {
        return true;
    }

    @Override
    public final String getName() {
        return (String) this.nameLazy.getValue();
    }

    @Override
    public final void collect(ResultDispatchAction resultDispatchAction, DeferredResultHandler deferredResultHandler) {
        Object obj;
        Result.Companion companion = Result.Companion;
        try {
            obj = new NamedConsumerEntry((String) this.nameLazy.getValue(), new NamedPriority(this.contextHolder.getWallpaperHash(), this.contextHolder.getWallpaperId()));
        } catch (Throwable th) {
            Result.Companion companion2 = Result.Companion;
            obj = ResultKt.createFailure(th);
        }
        ResultCallbacks.deliver(obj, deferredResultHandler);
    }
}
