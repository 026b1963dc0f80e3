/*
 * Holds two strings produced once by CipherUtils.decryptToString when the class is first
 * initialized.
 */
package com.alvotia.internal;

public abstract class EncodedKeyPair {
	public static final String key1;
	public static final String key2;

	static {
		key1 = CipherUtils.decryptToString(new byte[]{});
		key2 = CipherUtils.decryptToString(new byte[]{});
	}
}
