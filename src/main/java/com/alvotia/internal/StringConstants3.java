package com.alvotia.internal;

public abstract class StringConstants3 {
    public static final String firstKey = CipherUtils.decryptToString(new byte[]{});
    public static final String secondKey = CipherUtils.decryptToString(new byte[]{});
    public static final String thirdKey = CipherUtils.decryptToString(new byte[]{});
    public static final String fourthKey = CipherUtils.decryptToString(new byte[]{});
}
