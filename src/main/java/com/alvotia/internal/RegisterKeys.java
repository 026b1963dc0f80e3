package com.alvotia.internal;

public abstract class RegisterKeys {
    public static final String name = CipherUtils.decryptToString(new byte[] {});
    public static final String value = CipherUtils.decryptToString(new byte[] {});
}
