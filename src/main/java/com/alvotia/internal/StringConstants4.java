/*
 * Holds one string constant computed by CipherUtils.decryptToString at class initialization.
 */
package com.alvotia.internal;

public abstract class StringConstants4 {

    public static final String value = CipherUtils.decryptToString(new byte[]{});
}
