package com.alvotia.internal;

public abstract class ConstantsB {
    public static final String KEY_1 = CipherUtils.decryptToString(new byte[]{});
    public static final String KEY_2 = CipherUtils.decryptToString(new byte[]{});
}
