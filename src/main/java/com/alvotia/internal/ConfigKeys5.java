/*
 * Holds three string constants, each produced once at class load by CipherUtils.decryptToString
 * from a byte array.
 */
package com.alvotia.internal;

public abstract class ConfigKeys5 {
    public static final String nameKey = (CipherUtils.decryptToString(new byte[] {}));

    public static final String valueKey = (CipherUtils.decryptToString(new byte[] {}));

    public static final String typeKey = (CipherUtils.decryptToString(new byte[] {}));

}
