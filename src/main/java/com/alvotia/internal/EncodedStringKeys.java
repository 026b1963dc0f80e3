package com.alvotia.internal;

public abstract class EncodedStringKeys {
    public static final String KeyFirst = CipherUtils.decryptToString(new byte[]{});
    public static final String KeySecond = CipherUtils.decryptToString(new byte[]{});
    public static final String KeyThird = CipherUtils.decryptToString(new byte[]{});
    public static final String KeyFourth = CipherUtils.decryptToString(new byte[]{});
    public static final String KeyFifth = CipherUtils.decryptToString(new byte[]{});
    public static final String KeySixth = CipherUtils.decryptToString(new byte[]{});
    public static final String KeySeventh = CipherUtils.decryptToString(new byte[]{});
    public static final String KeyEighth = CipherUtils.decryptToString(new byte[]{});
    public static final String KeyNinth = CipherUtils.decryptToString(new byte[]{});
    public static final String KeyTenth = CipherUtils.decryptToString(new byte[]{});
}
