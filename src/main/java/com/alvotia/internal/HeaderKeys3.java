package com.alvotia.internal;

public abstract class HeaderKeys3 {
    public static final String headerKey;
    public static final String tokenKey;

    static {
        headerKey = CipherUtils.decryptToString(new byte[]{});
        tokenKey = CipherUtils.decryptToString(new byte[]{});
    }
}
