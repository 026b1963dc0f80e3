package com.alvotia.internal;

import org.json.JSONException;
import org.json.JSONObject;

public abstract class BooleanSettingsJson {
    public static final String KEY_ENABLED = CipherUtils.decryptToString(new byte[]{});
    public static final String KEY_ROOTED = CipherUtils.decryptToString(new byte[]{});
    public static final String KEY_EMULATOR = CipherUtils.decryptToString(new byte[]{});
    public static final String KEY_DEBUG = CipherUtils.decryptToString(new byte[]{});
    public static final String KEY_VPN = CipherUtils.decryptToString(new byte[]{});
    public static final String KEY_HOOKED = CipherUtils.decryptToString(new byte[]{});
    public static final String KEY_ROAMING = CipherUtils.decryptToString(new byte[]{});
    public static final String KEY_MOCK_LOCATION = CipherUtils.decryptToString(new byte[]{});
    public static final String KEY_DEVELOPER = CipherUtils.decryptToString(new byte[]{});
    public static final String KEY_COUNT = CipherUtils.decryptToString(new byte[]{});
    public static final String KEY_ACCESSIBILITY = CipherUtils.decryptToString(new byte[]{});

    public static JSONObject toJson(FlagSet flagSet) throws JSONException {
        JSONObject json = new JSONObject();
        
        Boolean bool;
        bool = flagSet.getFirstFlag();
        if (bool != null) {
            json.put(KEY_ENABLED, bool.booleanValue());
        }
        
        bool = flagSet.getSecondFlag();
        if (bool != null) {
            json.put(KEY_ROOTED, bool.booleanValue());
        }
        
        bool = flagSet.getThirdFlag();
        if (bool != null) {
            json.put(KEY_EMULATOR, bool.booleanValue());
        }
        
        bool = flagSet.getFourthFlag();
        if (bool != null) {
            json.put(KEY_DEBUG, bool.booleanValue());
        }
        
        bool = flagSet.getFifthFlag();
        if (bool != null) {
            json.put(KEY_VPN, bool.booleanValue());
        }
        
        bool = flagSet.getSixthFlag();
        if (bool != null) {
            json.put(KEY_HOOKED, bool.booleanValue());
        }
        
        bool = flagSet.getSeventhFlag();
        if (bool != null) {
            json.put(KEY_ROAMING, bool.booleanValue());
        }
        
        bool = flagSet.getEighthFlag();
        if (bool != null) {
            json.put(KEY_MOCK_LOCATION, bool.booleanValue());
        }
        
        bool = flagSet.getNinthFlag();
        if (bool != null) {
            json.put(KEY_DEVELOPER, bool.booleanValue());
        }
        
        Integer value = flagSet.count;
        if (value != null) {
            json.put(KEY_COUNT, value.intValue());
        }
        
        bool = flagSet.getTenthFlag();
        if (bool != null) {
            json.put(KEY_ACCESSIBILITY, bool.booleanValue());
        }
        return json;
    }
}
