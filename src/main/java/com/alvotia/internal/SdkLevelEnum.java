package com.alvotia.internal;

public final class SdkLevelEnum extends ValueHolder {

    public static final SdkLevelEnum INSTANCE = new SdkLevelEnum();

    public SdkLevelEnum() {
        super(2);
    }
}
