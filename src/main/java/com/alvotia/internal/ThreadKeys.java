package com.alvotia.internal;

public abstract class ThreadKeys {
    public static final String id = CipherUtils.decryptToString(new byte[] {});
    public static final String name = CipherUtils.decryptToString(new byte[] {});
    public static final String registers = CipherUtils.decryptToString(new byte[] {});
    public static final String backtraceNote = CipherUtils.decryptToString(new byte[] {});
    public static final String backtrace = CipherUtils.decryptToString(new byte[] {});
    public static final String taggedAddrCtrl = CipherUtils.decryptToString(new byte[] {});
    public static final String pacEnabledKeys = CipherUtils.decryptToString(new byte[] {});
}
