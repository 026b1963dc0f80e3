package com.alvotia.internal;

public abstract class DeviceInfoKeys {
    public static final String items = CipherUtils.decryptToString(new byte[] {});
    public static final String cursor = CipherUtils.decryptToString(new byte[] {});
}
