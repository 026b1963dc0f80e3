package com.alvotia.internal;

public abstract class KeyNames {
    public static final String name1 = CipherUtils.decryptToString( new byte[]{});
    public static final String name2 = CipherUtils.decryptToString( new byte[]{});
    public static final String name3 = CipherUtils.decryptToString( new byte[]{});
    public static final String name4 = CipherUtils.decryptToString( new byte[]{});
    public static final String name5 = CipherUtils.decryptToString( new byte[]{});
    public static final String name6 = CipherUtils.decryptToString( new byte[]{});
}
