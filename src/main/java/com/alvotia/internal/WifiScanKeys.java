package com.alvotia.internal;

public abstract class WifiScanKeys {
    public static final String leftKey = CipherUtils.decryptToString(new byte[] {});
    public static final String rightKey = CipherUtils.decryptToString(new byte[] {});
}
