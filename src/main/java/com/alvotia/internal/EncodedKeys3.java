package com.alvotia.internal;

public abstract class EncodedKeys3 {
    public static final String key1 = CipherUtils.decryptToString( new byte[]{});
    public static final String key2 = CipherUtils.decryptToString( new byte[]{});
    public static final String key3 = CipherUtils.decryptToString( new byte[]{});
    public static final String key4 = CipherUtils.decryptToString( new byte[]{});
    public static final String key5 = CipherUtils.decryptToString( new byte[]{});
    public static final String key6 = CipherUtils.decryptToString( new byte[]{});
    public static final String key7 = CipherUtils.decryptToString( new byte[]{});
    public static final String key8 = CipherUtils.decryptToString( new byte[]{});
    public static final String key9 = CipherUtils.decryptToString( new byte[]{});
    public static final String key10 = CipherUtils.decryptToString( new byte[]{});
    public static final String key11 = CipherUtils.decryptToString( new byte[]{});
    public static final String key12 = CipherUtils.decryptToString( new byte[]{});
    public static final String key13 = CipherUtils.decryptToString( new byte[]{});
}
