package com.alvotia.internal;

public abstract class ConstantKeys {

    public static final String KEY_A = CipherUtils.decryptToString(new byte[]{});
    public static final String KEY_B = CipherUtils.decryptToString(new byte[]{});
    public static final String KEY_C = CipherUtils.decryptToString(new byte[]{});
    public static final String FIRST_KEY = CipherUtils.decryptToString(new byte[0]);
    public static final String SECOND_KEY = CipherUtils.decryptToString(new byte[0]);
    public static final String THIRD_KEY = CipherUtils.decryptToString(new byte[0]);
}
