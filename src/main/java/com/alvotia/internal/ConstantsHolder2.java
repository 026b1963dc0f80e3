package com.alvotia.internal;

public abstract class ConstantsHolder2 {
    public static final String key;

    static {
        key = CipherUtils.decryptToString(new byte[]{});
    }
}
