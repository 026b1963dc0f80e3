package com.alvotia.internal;

public abstract class ReferrerKeys {
    public static final String keyFirst = CipherUtils.decryptToString(new byte[] {});
    public static final String keySecond = CipherUtils.decryptToString(new byte[] {});
    public static final String keyThird = CipherUtils.decryptToString(new byte[] {});
}
