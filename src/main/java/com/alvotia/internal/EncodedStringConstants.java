/*
 * Holds eleven string constants, each produced once at class initialization by passing a byte
 * array to CipherUtils.decryptToString. Because they are static initializers, all eleven are
 * computed together on first access to any of them, and an exception from any call would fail
 * initialization of the whole class.
 */
package com.alvotia.internal;

public abstract class EncodedStringConstants {
    public static final String encoded1 = CipherUtils.decryptToString(new byte[]{});
    public static final String encoded2 = CipherUtils.decryptToString(new byte[]{});
    public static final String encoded3 = CipherUtils.decryptToString(new byte[]{});
    public static final String encoded4 = CipherUtils.decryptToString(new byte[]{});
    public static final String encoded5 = CipherUtils.decryptToString(new byte[]{});
    public static final String encoded6 = CipherUtils.decryptToString(new byte[]{});
    public static final String encoded7 = CipherUtils.decryptToString(new byte[]{});
    public static final String encoded8 = CipherUtils.decryptToString(new byte[]{});
    public static final String encoded9 = CipherUtils.decryptToString(new byte[]{});
    public static final String encoded10 = CipherUtils.decryptToString(new byte[]{});
    public static final String encoded11 = CipherUtils.decryptToString(new byte[]{});
}
