/*
 * Holds four string constants that CipherUtils.decryptToString computes once when the class is
 * initialized.
 */
package com.alvotia.internal;

public abstract class KeyConstants2 {

    public static final String FIRST_KEY = CipherUtils.decryptToString(new byte[]{});
    public static final String SECOND_KEY = CipherUtils.decryptToString(new byte[]{});
    public static final String THIRD_KEY = CipherUtils.decryptToString(new byte[]{});
    public static final String FOURTH_KEY = CipherUtils.decryptToString(new byte[]{});
}
