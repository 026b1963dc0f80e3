package com.alvotia.internal;

public abstract class EncodedKeys2 {
    public static final String encodedKeyOne = CipherUtils.decryptToString(new byte[]{});
    public static final String encodedKeyTwo = CipherUtils.decryptToString(new byte[]{});
    public static final String encodedKeyThree = CipherUtils.decryptToString(new byte[]{});
}
