package com.alvotia.internal;

public abstract class ConstantKeys3 {
    public static final String constant1 = CipherUtils.decryptToString( new byte[]{});
    public static final String constant2 = CipherUtils.decryptToString( new byte[]{});
    public static final String constant3 = CipherUtils.decryptToString( new byte[]{});
    public static final String constant4 = CipherUtils.decryptToString( new byte[]{});
    public static final String constant5 = CipherUtils.decryptToString( new byte[]{});
}
