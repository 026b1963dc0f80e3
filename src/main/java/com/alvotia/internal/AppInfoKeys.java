package com.alvotia.internal;

public abstract class AppInfoKeys {
    public static final String KEY_1 = CipherUtils.decryptToString(new byte[]{});
    public static final String KEY_2 = CipherUtils.decryptToString(new byte[]{});
    public static final String KEY_3 = CipherUtils.decryptToString(new byte[]{});
    public static final String KEY_4 = CipherUtils.decryptToString(new byte[]{});
    public static final String KEY_5 = CipherUtils.decryptToString(new byte[]{});
    public static final String KEY_6 = CipherUtils.decryptToString(new byte[]{});
    public static final String KEY_7 = CipherUtils.decryptToString(new byte[]{});
    public static final String KEY_8 = CipherUtils.decryptToString(new byte[]{});
    public static final String KEY_9 = CipherUtils.decryptToString(new byte[]{});
    public static final String KEY_10 = CipherUtils.decryptToString(new byte[]{});
    public static final String KEY_11 = CipherUtils.decryptToString(new byte[]{});
    public static final String KEY_12 = CipherUtils.decryptToString(new byte[]{});
    public static final String KEY_13 = CipherUtils.decryptToString(new byte[]{});
    public static final String KEY_14 = CipherUtils.decryptToString(new byte[]{});
    public static final String KEY_15 = CipherUtils.decryptToString(new byte[]{});
    public static final String KEY_16 = CipherUtils.decryptToString(new byte[]{});
    public static final String KEY_17 = CipherUtils.decryptToString(new byte[]{});
    public static final String KEY_18 = CipherUtils.decryptToString(new byte[]{});
    public static final String KEY_19 = CipherUtils.decryptToString(new byte[]{});
    public static final String KEY_20 = CipherUtils.decryptToString(new byte[]{});
    public static final String KEY_21 = CipherUtils.decryptToString(new byte[]{});
}
