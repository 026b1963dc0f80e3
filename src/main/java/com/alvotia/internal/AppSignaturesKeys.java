package com.alvotia.internal;

public abstract class AppSignaturesKeys {
    public static final String firstKey = CipherUtils.decryptToString(new byte[] {});
    public static final String secondKey = CipherUtils.decryptToString(new byte[] {});
}
