package com.alvotia.internal;

public abstract class ConstantsHolder3 {
    public static final String CONSTANT_1 = CipherUtils.decryptToString(new byte[]{});
    public static final String CONSTANT_2 = CipherUtils.decryptToString(new byte[]{});
    public static final String CONSTANT_3 = CipherUtils.decryptToString(new byte[]{});
    public static final String CONSTANT_4 = CipherUtils.decryptToString(new byte[]{});
}
