package com.alvotia.internal;

import org.json.JSONException;
import org.json.JSONObject;

public abstract class SignalJsonMapper {
    public static final String KEY_SLOT01 = CipherUtils.decryptToString(new byte[] {});
    public static final String KEY_SLOT02 = CipherUtils.decryptToString(new byte[] {});
    public static final String KEY_SLOT03 = CipherUtils.decryptToString(new byte[] {});
    public static final String KEY_SLOT04 = CipherUtils.decryptToString(new byte[] {});
    public static final String KEY_SLOT05 = CipherUtils.decryptToString(new byte[] {});
    public static final String KEY_SLOT06 = CipherUtils.decryptToString(new byte[] {});
    public static final String KEY_SLOT07 = CipherUtils.decryptToString(new byte[] {});
    public static final String KEY_SLOT08 = CipherUtils.decryptToString(new byte[] {});
    public static final String KEY_SLOT09 = CipherUtils.decryptToString(new byte[] {});
    public static final String KEY_SLOT10 = CipherUtils.decryptToString(new byte[] {});
    public static final String KEY_SLOT11 = CipherUtils.decryptToString(new byte[] {});
    public static final String KEY_SLOT12 = CipherUtils.decryptToString(new byte[] {});
    public static final String KEY_SLOT13 = CipherUtils.decryptToString(new byte[] {});
    public static final String KEY_SLOT14 = CipherUtils.decryptToString(new byte[] {});
    public static final String KEY_SLOT15 = CipherUtils.decryptToString(new byte[] {});
    public static final String KEY_SLOT16 = CipherUtils.decryptToString(new byte[] {});
    public static final String KEY_SLOT17 = CipherUtils.decryptToString(new byte[] {});
    public static final String KEY_SLOT18 = CipherUtils.decryptToString(new byte[] {});
    public static final String KEY_SLOT19 = CipherUtils.decryptToString(new byte[] {});
    public static final String KEY_SLOT20 = CipherUtils.decryptToString(new byte[] {});
    public static final String KEY_SLOT21 = CipherUtils.decryptToString(new byte[] {});

    public static JSONObject toJson(DeviceProfile profile) throws JSONException {
        JSONObject json = new JSONObject();

        if (profile.slot01 != null) {
            json.put(KEY_SLOT01, profile.slot01);
        }

        if (profile.slot02 != null) {
            json.put(KEY_SLOT02, profile.slot02.intValue());
        }

        if (profile.slot03 != null) {
            json.put(KEY_SLOT03, profile.slot03);
        }

        if (profile.slot04 != null) {
            json.put(KEY_SLOT04, profile.slot04);
        }

        if (profile.slot05 != null) {
            json.put(KEY_SLOT05, profile.slot05);
        }

        if (profile.slot06 != null) {
            json.put(KEY_SLOT06, profile.slot06);
        }

        if (profile.slot07 != null) {
            json.put(KEY_SLOT07, profile.slot07);
        }

        if (profile.slot08 != null) {
            json.put(KEY_SLOT08, profile.slot08);
        }

        if (profile.slot09 != null) {
            json.put(KEY_SLOT09, profile.slot09);
        }

        if (profile.slot10 != null) {
            json.put(KEY_SLOT10, profile.slot10);
        }

        if (profile.slot11 != null) {
            json.put(KEY_SLOT11, profile.slot11);
        }

        if (profile.slot12 != null) {
            json.put(KEY_SLOT12, profile.slot12);
        }

        if (profile.slot13 != null) {
            json.put(KEY_SLOT13, profile.slot13);
        }

        if (profile.slot14 != null) {
            json.put(KEY_SLOT14, profile.slot14);
        }

        if (profile.slot15 != null) {
            json.put(KEY_SLOT15, profile.slot15);
        }

        if (profile.slot16 != null) {
            json.put(KEY_SLOT16, profile.slot16);
        }

        if (profile.slot17 != null) {
            json.put(KEY_SLOT17, profile.slot17);
        }

        if (profile.slot18 != null) {
            json.put(KEY_SLOT18, profile.slot18);
        }

        if (profile.slot19 != null) {
            json.put(KEY_SLOT19, profile.slot19);
        }

        if (profile.slot20 != null) {
            json.put(KEY_SLOT20, profile.slot20);
        }

        if (profile.slot21 != null) {
            json.put(KEY_SLOT21, profile.slot21);
        }

        return json;
    }
}
