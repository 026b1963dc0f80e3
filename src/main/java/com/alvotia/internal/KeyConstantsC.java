/*
 * Three keys, each resolved once through CipherUtils.decryptToString when the class initializes.
 */
package com.alvotia.internal;

public abstract class KeyConstantsC {
    public static final String KEY_C_FIRST;
    public static final String KEY_C_THIRD;
    public static final String KEY_C_SECOND;

    static {
        KEY_C_FIRST = CipherUtils.decryptToString(new byte[]{});
        KEY_C_SECOND = CipherUtils.decryptToString(new byte[]{});
        KEY_C_THIRD = CipherUtils.decryptToString(new byte[]{});
    }
}
