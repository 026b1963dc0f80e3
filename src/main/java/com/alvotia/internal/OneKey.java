package com.alvotia.internal;

public abstract class OneKey {
    public static final String recordKey = CipherUtils.decryptToString(new byte[] {});
    public static final String detailsKey = CipherUtils.decryptToString(new byte[] {});
}
