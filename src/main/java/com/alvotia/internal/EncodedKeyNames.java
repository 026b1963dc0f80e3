package com.alvotia.internal;

public abstract class EncodedKeyNames {
    public static final String KeyFirst = CipherUtils.decryptToString(new byte[]{});
    public static final String KeySecond = CipherUtils.decryptToString(new byte[]{});
    public static final String KeyThird = CipherUtils.decryptToString(new byte[]{});
}
