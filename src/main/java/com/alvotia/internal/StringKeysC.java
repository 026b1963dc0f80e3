/*
 * Seven key strings, each produced by CipherUtils.decryptToString when the class initializes. All
 * seven are computed together on first access to any of them, and an exception in one fails the
 * class load.
 */
package com.alvotia.internal;

public abstract class StringKeysC {
    public static final String keyFirst = CipherUtils.decryptToString(new byte[] {});
    public static final String keySecond = CipherUtils.decryptToString(new byte[] {});
    public static final String keyThird = CipherUtils.decryptToString(new byte[] {});
    public static final String keyFourth = CipherUtils.decryptToString(new byte[] {});
    public static final String keyFifth = CipherUtils.decryptToString(new byte[] {});
    public static final String keySixth = CipherUtils.decryptToString(new byte[] {});
    public static final String keySeventh = CipherUtils.decryptToString(new byte[] {});
}
