package com.alvotia.internal;

public abstract class SensorKeys {

    public static final String sensorKey0 = CipherUtils.decryptToString(new byte[]{});
    public static final String sensorKey1 = CipherUtils.decryptToString(new byte[]{});
    public static final String sensorKey2 = CipherUtils.decryptToString(new byte[]{});
    public static final String sensorKey3 = CipherUtils.decryptToString(new byte[]{});
    public static final String sensorKey4 = CipherUtils.decryptToString(new byte[]{});
    public static final String sensorKey5 = CipherUtils.decryptToString(new byte[]{});
    public static final String sensorKey6 = CipherUtils.decryptToString(new byte[]{});
}
