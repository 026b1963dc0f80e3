package com.alvotia.internal;

public abstract class KeyConstants {
    public static final String key1 = CipherUtils.decryptToString( new byte[]{});
    public static final String key2 = CipherUtils.decryptToString( new byte[]{});
    public static final String key3 = CipherUtils.decryptToString( new byte[]{});
    public static final String key4 = CipherUtils.decryptToString( new byte[]{});
}
