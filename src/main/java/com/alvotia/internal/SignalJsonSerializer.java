package com.alvotia.internal;

import org.json.JSONException;
import org.json.JSONObject;

public abstract class SignalJsonSerializer {
    public static final String KEY_1 = CipherUtils.decryptToString(new byte[]{});
    public static final String KEY_2 = CipherUtils.decryptToString(new byte[]{});
    public static final String KEY_3 = CipherUtils.decryptToString(new byte[]{});
    public static final String KEY_4 = CipherUtils.decryptToString(new byte[]{});
    public static final String KEY_5 = CipherUtils.decryptToString(new byte[]{});
    public static final String KEY_6 = CipherUtils.decryptToString(new byte[]{});
    public static final String KEY_7 = CipherUtils.decryptToString(new byte[]{});
    public static final String KEY_8 = CipherUtils.decryptToString(new byte[]{});
    public static final String KEY_9 = CipherUtils.decryptToString(new byte[]{});
    public static final String KEY_10 = CipherUtils.decryptToString(new byte[]{});
    public static final String KEY_11 = CipherUtils.decryptToString(new byte[]{});
    public static final String KEY_12 = CipherUtils.decryptToString(new byte[]{});
    public static final String KEY_13 = CipherUtils.decryptToString(new byte[]{});
    public static final String KEY_14 = CipherUtils.decryptToString(new byte[]{});
    public static final String KEY_15 = CipherUtils.decryptToString(new byte[]{});

    public static JSONObject toJson(SignalSnapshot signal) throws JSONException {
        JSONObject json = new JSONObject();

        json.put(KEY_1, signal.latitude);
        json.put(KEY_2, signal.longitude);
        json.put(KEY_3, Float.valueOf(signal.accuracy));
        json.put(KEY_4, signal.timestampMillis);
        json.put(KEY_5, signal.isEnabled);
        
        Double altitude = signal.altitude;
        if (altitude != null) {
            json.put(KEY_6, altitude.doubleValue());
        }
        Float heading = signal.heading;
        if (heading != null) {
            json.put(KEY_7, heading);
        }
        Float pressure = signal.pressure;
        if (pressure != null) {
            json.put(KEY_8, pressure);
        }
        Float lightLevel = signal.lightLevel;
        if (lightLevel != null) {
            json.put(KEY_9, lightLevel);
        }
        Float proximity = signal.proximity;
        if (proximity != null) {
            json.put(KEY_10, proximity);
        }
        Float brightness = signal.brightness;
        if (brightness != null) {
            json.put(KEY_11, brightness);
        }
        String networkName = signal.networkName;
        if (networkName != null) {
            json.put(KEY_12, networkName);
        }
        Boolean isCharging = signal.isCharging;
        if (isCharging != null) {
            json.put(KEY_13, isCharging.booleanValue());
        }
        String carrierName = signal.carrierName;
        if (carrierName != null) {
            json.put(KEY_14, carrierName);
        }
        Integer batteryLevel = signal.batteryLevel;
        if (batteryLevel != null) {
            json.put(KEY_15, batteryLevel.intValue());
        }
        return json;
    }
}
