package com.alvotia.internal;

public abstract class HeapObjectKeys {
    public static final String address = CipherUtils.decryptToString(new byte[] {});
    public static final String size = CipherUtils.decryptToString(new byte[] {});
    public static final String allocationTid = CipherUtils.decryptToString(new byte[] {});
    public static final String allocationBacktrace = CipherUtils.decryptToString(new byte[] {});
    public static final String deallocationTid = CipherUtils.decryptToString(new byte[] {});
    public static final String deallocationBacktrace = CipherUtils.decryptToString(new byte[] {});
}
