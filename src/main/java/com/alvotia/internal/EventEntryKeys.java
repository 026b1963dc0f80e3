package com.alvotia.internal;

public abstract class EventEntryKeys {
    public static final String TIMESTAMP = CipherUtils.decryptToString(new byte[] {});
    public static final String EVENT = CipherUtils.decryptToString(new byte[] {});
    public static final String VALUES = CipherUtils.decryptToString(new byte[] {});
}
