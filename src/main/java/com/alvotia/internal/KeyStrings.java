package com.alvotia.internal;

public abstract class KeyStrings {
    public static final String keyPrimary = CipherUtils.decryptToString(new byte[0]);
    public static final String keySecondary = CipherUtils.decryptToString(new byte[0]);
    public static final String keyTertiary = CipherUtils.decryptToString(new byte[0]);
}
