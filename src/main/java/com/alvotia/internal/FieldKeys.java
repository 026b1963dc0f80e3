/*
 * Holds fourteen string constants, each filled once by CipherUtils.decryptToString in the static
 * block, so every reader sees the same values after the class is first accessed.
 */
package com.alvotia.internal;

public abstract class FieldKeys {
	public static final String key1;
	public static final String key2;
	public static final String key3;
	public static final String key4;
	public static final String key5;
	public static final String key6;
	public static final String key7;
	public static final String key8;
	public static final String key9;
	public static final String key10;
	public static final String key11;
	public static final String key12;
	public static final String key13;
	public static final String key14;

	static {
		// The fields are static and final, so each is assigned exactly once here. The assignments
		// run top to bottom, and a throw from any call aborts initialization and leaves the class
		// unusable afterwards.
		key1 = CipherUtils.decryptToString(new byte[]{});
		key2 = CipherUtils.decryptToString(new byte[]{});
		key3 = CipherUtils.decryptToString(new byte[]{});
		key4 = CipherUtils.decryptToString(new byte[]{});
		key5 = CipherUtils.decryptToString(new byte[]{});
		key6 = CipherUtils.decryptToString(new byte[]{});
		key7 = CipherUtils.decryptToString(new byte[]{});
		key8 = CipherUtils.decryptToString(new byte[]{});
		key9 = CipherUtils.decryptToString(new byte[]{});
		key10 = CipherUtils.decryptToString(new byte[]{});
		key11 = CipherUtils.decryptToString(new byte[]{});
		key12 = CipherUtils.decryptToString(new byte[]{});
		key13 = CipherUtils.decryptToString(new byte[]{});
		key14 = CipherUtils.decryptToString(new byte[]{});
	}
}
