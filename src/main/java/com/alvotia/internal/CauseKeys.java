package com.alvotia.internal;

public abstract class CauseKeys {
    public static final String humanReadable = CipherUtils.decryptToString(new byte[] {});
    public static final String memoryError = CipherUtils.decryptToString(new byte[] {});
}
