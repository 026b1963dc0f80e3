package com.alvotia.internal;

public abstract class ConfigKeys6 {
    public static final String configKey1;
    public static final String configKey2;
    public static final String configKey3;
    public static final String configKey4;

    static {
        configKey1 = CipherUtils.decryptToString(new byte[]{});
        configKey2 = CipherUtils.decryptToString(new byte[]{});
        configKey3 = CipherUtils.decryptToString(new byte[]{});
        configKey4 = CipherUtils.decryptToString(new byte[]{});
    }
}
