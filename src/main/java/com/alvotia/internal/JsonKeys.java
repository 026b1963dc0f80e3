package com.alvotia.internal;

public abstract class JsonKeys {
    public static final String KEY_PRIMARY   = CipherUtils.decryptToString(new byte[]{});
    public static final String KEY_SECONDARY = CipherUtils.decryptToString(new byte[]{});
}
