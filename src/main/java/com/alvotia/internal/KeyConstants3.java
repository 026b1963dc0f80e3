package com.alvotia.internal;

public abstract class KeyConstants3 {
    public static final String KEY_1 = StringDecoder.decryptToString(new byte[]{});
    public static final String KEY_2 = StringDecoder.decryptToString(new byte[]{});
    public static final String KEY_3 = StringDecoder.decryptToString(new byte[]{});
    public static final String KEY_4 = StringDecoder.decryptToString(new byte[]{});
    public static final String KEY_5 = StringDecoder.decryptToString(new byte[]{});
    public static final String KEY_6 = StringDecoder.decryptToString(new byte[]{});
}
