package com.alvotia.internal;

public abstract class PayloadKeys {

    public static final String payloadKey0 = CipherUtils.decryptToString(new byte[]{});
    public static final String payloadKey1 = CipherUtils.decryptToString(new byte[]{});
    public static final String payloadKey2 = CipherUtils.decryptToString(new byte[]{});
    public static final String payloadKey3 = CipherUtils.decryptToString(new byte[]{});
    public static final String payloadKey4 = CipherUtils.decryptToString(new byte[]{});
    public static final String payloadKey5 = CipherUtils.decryptToString(new byte[]{});
    public static final String payloadKey6 = CipherUtils.decryptToString(new byte[]{});
    public static final String payloadKey7 = CipherUtils.decryptToString(new byte[]{});
    public static final String payloadKey8 = CipherUtils.decryptToString(new byte[]{});
    public static final String payloadKey9 = CipherUtils.decryptToString(new byte[]{});
    public static final String payloadKey10 = CipherUtils.decryptToString(new byte[]{});
    public static final String payloadKey11 = CipherUtils.decryptToString(new byte[]{});
    public static final String payloadKey12 = CipherUtils.decryptToString(new byte[]{});
    public static final String payloadKey13 = CipherUtils.decryptToString(new byte[]{});
    public static final String payloadKey14 = CipherUtils.decryptToString(new byte[]{});
    public static final String payloadKey15 = CipherUtils.decryptToString(new byte[]{});
}
