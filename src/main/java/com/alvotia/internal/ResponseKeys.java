package com.alvotia.internal;

public abstract class ResponseKeys {
    public static final String responseKey0 = CipherUtils.decryptToString(new byte[]{});
    public static final String responseKey1 = CipherUtils.decryptToString(new byte[]{});
    public static final String responseKey2 = CipherUtils.decryptToString(new byte[]{});
    public static final String responseKey3 = CipherUtils.decryptToString(new byte[]{});
    public static final String responseKey4 = CipherUtils.decryptToString(new byte[]{});
    public static final String responseKey5 = CipherUtils.decryptToString(new byte[]{});
}
