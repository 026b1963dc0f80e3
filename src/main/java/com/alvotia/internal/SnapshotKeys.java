package com.alvotia.internal;

public abstract class SnapshotKeys {
    public static final String TIMESTAMP_MS = CipherUtils.decryptToString(new byte[] {});
    public static final String CODE = CipherUtils.decryptToString(new byte[] {});
    public static final String ITEMS = CipherUtils.decryptToString(new byte[] {});
}
