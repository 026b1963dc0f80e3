/*
 * Holds six strings, each produced once by CipherUtils.decryptToString while the class
 * initializes, for other code to read.
 */
package com.alvotia.internal;

public abstract class EncodedKeySet {
	public static final String key1;
	public static final String key2;
	public static final String key3;
	public static final String key4;
	public static final String key5;
	public static final String key6;

	static {
		// If any call here throws, class initialization fails and every later use of the class
		// fails too.
		key1 = CipherUtils.decryptToString(new byte[]{});
		key2 = CipherUtils.decryptToString(new byte[]{});
		key3 = CipherUtils.decryptToString(new byte[]{});
		key4 = CipherUtils.decryptToString(new byte[]{});
		key5 = CipherUtils.decryptToString(new byte[]{});
		key6 = CipherUtils.decryptToString(new byte[]{});
	}
}
