package com.alvotia.internal;

public abstract class ConstantKeys2 {
    public static final String versionKey = CipherUtils.decryptToString(new byte[] {});
    public static final String timestampKey = CipherUtils.decryptToString(new byte[] {});
    public static final String tagKey = CipherUtils.decryptToString(new byte[] {});
    public static final String version = CipherUtils.decryptToString(new byte[] {});
    public static final String timestamp = CipherUtils.decryptToString(new byte[] {});
    public static final String tag = CipherUtils.decryptToString(new byte[] {});
}
