package com.alvotia.internal;

import java.util.List;

import kotlin.Lazy;
import kotlin.LazyKt;

public final class ConstantsHolder {
    public static final ConstantsHolder INSTANCE = new ConstantsHolder();

    public static final String versionName = (String) LazyRegistry.versionName.getValue();
    public static final String platformName = (String) LazyRegistry.platformName.getValue();
    public static final String buildName = (String) LazyRegistry.buildName.getValue();
    public static final Lazy sensorList = LazyKt.lazy(StringListSupplier.INSTANCE);

    public final List getSensors() {
        return (List) sensorList.getValue();
    }

}
