package com.alvotia.internal;

public abstract class ErrorKeys {
    public static final String errorKey0 = CipherUtils.decryptToString(new byte[]{});
    public static final String errorKey1 = CipherUtils.decryptToString(new byte[]{});
    public static final String errorKey2 = CipherUtils.decryptToString(new byte[]{});
    public static final String errorKey3 = CipherUtils.decryptToString(new byte[]{});
}
