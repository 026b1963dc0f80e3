package com.alvotia.internal;

public abstract class HeaderKeys {
    public static final String KEY_ONE = CipherUtils.decryptToString(new byte[]{});
    public static final String KEY_TWO = CipherUtils.decryptToString(new byte[]{});
    public static final String KEY_THREE = CipherUtils.decryptToString(new byte[]{});
}
