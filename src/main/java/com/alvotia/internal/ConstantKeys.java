package com.alvotia.internal;

public abstract class ConstantKeys {

    public static final String KEY_A = StringDecoder.decode(new byte[]{});
    public static final String KEY_B = StringDecoder.decode(new byte[]{});
    public static final String KEY_C = StringDecoder.decode(new byte[]{});
    public static final String FIRST_KEY = CipherUtils.decryptToString(new byte[0]);
    public static final String SECOND_KEY = CipherUtils.decryptToString(new byte[0]);
    public static final String THIRD_KEY = CipherUtils.decryptToString(new byte[0]);
}
