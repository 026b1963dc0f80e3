package com.alvotia.internal;

public abstract class ConfigKeys {
    public static final String FIRST_KEY = CipherUtils.decryptToString(new byte[0]);
    public static final String SECOND_KEY = CipherUtils.decryptToString(new byte[0]);
    public static final String THIRD_KEY = CipherUtils.decryptToString(new byte[0]);
    public static final String FOURTH_KEY = CipherUtils.decryptToString(new byte[0]);
    public static final String FIFTH_KEY = CipherUtils.decryptToString(new byte[0]);
    public static final String SIXTH_KEY = CipherUtils.decryptToString(new byte[0]);
    public static final String SEVENTH_KEY = CipherUtils.decryptToString(new byte[0]);
    public static final String EIGHTH_KEY = CipherUtils.decryptToString(new byte[0]);
    public static final String NINTH_KEY = CipherUtils.decryptToString(new byte[0]);
    public static final String TENTH_KEY = CipherUtils.decryptToString(new byte[0]);
}
