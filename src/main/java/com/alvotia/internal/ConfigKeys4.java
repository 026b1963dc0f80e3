package com.alvotia.internal;

public abstract class ConfigKeys4 {
    public static final String keyPrimary = CipherUtils.decryptToString(new byte[0]);
    public static final String keySecondary = CipherUtils.decryptToString(new byte[0]);
}
