package com.alvotia.internal;

public abstract class KeyConstants4 {
    public static final String primaryKey = CipherUtils.decryptToString(new byte[]{});
    public static final String secondaryKey = CipherUtils.decryptToString(new byte[]{});
}
