/*
 * Holds twenty string keys, each produced once by CipherUtils.decryptToString when the class is
 * first initialized. The class has no methods, so the keys are only reached as static fields by
 * other classes.
 */
package com.alvotia.internal;

/**
 * Being abstract, the class cannot be instantiated; all of its content is static.
 */
public abstract class KeyConstantsB {
    public static final String KEY_FIRST;
    public static final String KEY_SECOND;
    public static final String KEY_THIRD;
    public static final String KEY_FOURTH;
    public static final String KEY_FIFTH;
    public static final String KEY_SIXTH;
    public static final String KEY_SEVENTH;
    public static final String KEY_EIGHTH;
    public static final String KEY_NINTH;
    public static final String KEY_TENTH;
    public static final String KEY_ELEVENTH;
    public static final String KEY_TWELFTH;
    public static final String KEY_THIRTEENTH;
    public static final String KEY_FOURTEENTH;
    public static final String KEY_FIFTEENTH;
    public static final String KEY_SIXTEENTH;
    public static final String KEY_SEVENTEENTH;
    public static final String KEY_EIGHTEENTH;
    public static final String KEY_NINETEENTH;
    public static final String KEY_TWENTIETH;

    static {
        // Keys are resolved in this order on first access to any field. If CipherUtils throws,
        // that first access gets ExceptionInInitializerError and every later access fails with
        // NoClassDefFoundError.
        KEY_FIRST = CipherUtils.decryptToString(new byte[]{});
        KEY_SECOND = CipherUtils.decryptToString(new byte[]{});
        KEY_THIRD = CipherUtils.decryptToString(new byte[]{});
        KEY_FOURTH = CipherUtils.decryptToString(new byte[]{});
        KEY_FIFTH = CipherUtils.decryptToString(new byte[]{});
        KEY_SIXTH = CipherUtils.decryptToString(new byte[]{});
        KEY_SEVENTH = CipherUtils.decryptToString(new byte[]{});
        KEY_EIGHTH = CipherUtils.decryptToString(new byte[]{});
        KEY_NINTH = CipherUtils.decryptToString(new byte[]{});
        KEY_TENTH = CipherUtils.decryptToString(new byte[]{});
        KEY_ELEVENTH = CipherUtils.decryptToString(new byte[]{});
        KEY_TWELFTH = CipherUtils.decryptToString(new byte[]{});
        KEY_THIRTEENTH = CipherUtils.decryptToString(new byte[]{});
        KEY_FOURTEENTH = CipherUtils.decryptToString(new byte[]{});
        KEY_FIFTEENTH = CipherUtils.decryptToString(new byte[]{});
        KEY_SIXTEENTH = CipherUtils.decryptToString(new byte[]{});
        KEY_SEVENTEENTH = CipherUtils.decryptToString(new byte[]{});
        KEY_EIGHTEENTH = CipherUtils.decryptToString(new byte[]{});
        KEY_NINETEENTH = CipherUtils.decryptToString(new byte[]{});
        KEY_TWENTIETH = CipherUtils.decryptToString(new byte[]{});
    }
}
