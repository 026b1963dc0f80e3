/*
 * Two string constants, each produced at class load by CipherUtils.decryptToString from an empty
 * byte array.
 */
package com.alvotia.internal;

public abstract class EmptyByteStrings {
   public static final String EMPTY = CipherUtils.decryptToString(new byte[]{});
   public static final String EMPTY_ALT = CipherUtils.decryptToString(new byte[]{});
}
