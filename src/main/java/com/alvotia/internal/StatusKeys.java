package com.alvotia.internal;

public abstract class StatusKeys {
    public static final String statusKey0 = CipherUtils.decryptToString(new byte[]{});

    public static final String statusKey1 = CipherUtils.decryptToString(new byte[]{});
}
