package com.alvotia.internal;

public abstract class JsonKeyNames {
    public static final String keyPrimary = CipherUtils.decryptToString(new byte[] {});
    public static final String keySecondary = CipherUtils.decryptToString(new byte[] {});
    public static final String keyTertiary = CipherUtils.decryptToString(new byte[] {});
}
