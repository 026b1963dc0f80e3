package com.alvotia.internal;

public abstract class MemoryErrorKeys {
    public static final String tool = CipherUtils.decryptToString(new byte[] {});
    public static final String type = CipherUtils.decryptToString(new byte[] {});
    public static final String heap = CipherUtils.decryptToString(new byte[] {});
}
