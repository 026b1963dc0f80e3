package com.alvotia.internal;

public abstract class TimedValueJsonKeys {
    public static final String idKey = CipherUtils.decryptToString(new byte[] {});
    public static final String timestampKey = CipherUtils.decryptToString(new byte[] {});
}
