package com.alvotia.internal;

public abstract class KeyConstants3 {
    public static final String KEY_1 = CipherUtils.decryptToString(new byte[]{});
    public static final String KEY_2 = CipherUtils.decryptToString(new byte[]{});
    public static final String KEY_3 = CipherUtils.decryptToString(new byte[]{});
    public static final String KEY_4 = CipherUtils.decryptToString(new byte[]{});
    public static final String KEY_5 = CipherUtils.decryptToString(new byte[]{});
    public static final String KEY_6 = CipherUtils.decryptToString(new byte[]{});
}
