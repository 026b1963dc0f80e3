package com.alvotia.internal;

import android.content.res.Resources;
import android.util.DisplayMetrics;
import android.view.Display;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.Result;
import kotlin.ResultKt;
import kotlin.Unit;

public final class DeviceInfoCollector3 implements Collector {
    public final DisplayInfoProvider provider;
    public final Lazy lazyDeviceId;

    public DeviceInfoCollector3(DisplayInfoProvider provider) {
        this.provider = provider;
        this.lazyDeviceId = LazyKt.lazy(StringConstantLambda.INSTANCE);
    }

    @Override
    public final boolean isEnabled() {
        return true;
    }

    @Override
    public final String getName() {
        return (String) this.lazyDeviceId.getValue();
    }

    @Override
    public final void collect(ResultDispatchAction action, DeferredResultHandler collectionCompletionHandler) {
        Object objConstructorImpl;
        try {
            Result.Companion companion = Result.Companion;
            DisplayInfoProvider displayInfo = this.provider;
            String str = null;
            try {
                Display display = (Display) displayInfo.defaultDisplay.getValue();
                str = String.valueOf(display != null ? Integer.valueOf(display.getDisplayId()) : null);
            } catch (Throwable unused) {
            }
            String resolutionString = displayInfo.getResolutionString();
            Integer densityDpi = displayInfo.getDensityDpi();
            Float fValueOf = null;
            try {
                Resources resources = displayInfo.context.getResources();
                DisplayMetrics displayMetrics = resources != null ? resources.getDisplayMetrics() : new DisplayMetrics();
                fValueOf = Float.valueOf(displayMetrics.density);
            } catch (Throwable unused2) {
            }
            NetworkSample sample = new NetworkSample(str, resolutionString, densityDpi, fValueOf);
            String key = (String) LazyRegistry.deviceInfoKey.getValue();
            objConstructorImpl = new FieldBinding(key, sample);
        } catch (Throwable th) {
            Result.Companion companion2 = Result.Companion;
            objConstructorImpl = ResultKt.createFailure(th);
        }
        ResultCallbacks.deliver(objConstructorImpl, collectionCompletionHandler);
        Unit unit = Unit.INSTANCE;
    }
}
