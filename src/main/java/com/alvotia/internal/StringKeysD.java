/*
 * Nine key strings, each produced by CipherUtils.decryptToString during class initialization, in
 * declaration order. The first access to any field computes all nine. An exception from any one
 * call makes the class fail to initialize.
 */
package com.alvotia.internal;

public abstract class StringKeysD {
    public static final String keyFirst = CipherUtils.decryptToString(new byte[] {});
    public static final String keySecond = CipherUtils.decryptToString(new byte[] {});
    public static final String keyThird = CipherUtils.decryptToString(new byte[] {});
    public static final String keyFourth = CipherUtils.decryptToString(new byte[] {});
    public static final String keyFifth = CipherUtils.decryptToString(new byte[] {});
    public static final String keySixth = CipherUtils.decryptToString(new byte[] {});
    public static final String keySeventh = CipherUtils.decryptToString(new byte[] {});
    public static final String keyEighth = CipherUtils.decryptToString(new byte[] {});
    public static final String keyNinth = CipherUtils.decryptToString(new byte[] {});
}
