/*
 * Two keys, each resolved once through CipherUtils.decryptToString at class initialization.
 */
package com.alvotia.internal;

public abstract class KeyConstantsD {
    public static final String KEY_D_FIRST;
    public static final String KEY_D_SECOND;

    static {
        KEY_D_FIRST = CipherUtils.decryptToString(new byte[]{});
        KEY_D_SECOND = CipherUtils.decryptToString(new byte[]{});
    }
}
