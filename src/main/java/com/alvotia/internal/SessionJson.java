/*
 * Serializes an OptionalSettingsSnapshot into a JSONObject using seven key names computed when the
 * class initializes. The enabled value is always written. The six nullable getters are written as
 * booleans or longs, each only when non-null, so absent values are omitted rather than stored as
 * JSON null.
 */
package com.alvotia.internal;

import org.json.JSONException;
import org.json.JSONObject;

public abstract class SessionJson {

    public static final String keyEnabledFlag;
    public static final String keyFlag;
    public static final String keyStartTime;
    public static final String keyEndTime;
    public static final String keyActive;
    public static final String keyTimeout;
    public static final String keyInterval;

    static {
        // Every key is set once by CipherUtils.decryptToString before toJson can use it.
        keyEnabledFlag = CipherUtils.decryptToString(new byte[]{});
        keyFlag = CipherUtils.decryptToString(new byte[]{});
        keyStartTime = CipherUtils.decryptToString(new byte[]{});
        keyEndTime = CipherUtils.decryptToString(new byte[]{});
        keyActive = CipherUtils.decryptToString(new byte[]{});
        keyTimeout = CipherUtils.decryptToString(new byte[]{});
        keyInterval = CipherUtils.decryptToString(new byte[]{});
    }

    public static JSONObject toJson(OptionalSettingsSnapshot snapshot) throws JSONException {
        JSONObject json = new JSONObject();
        // Unlike the fields below, this value has no null check, so its key is present in every
        // result.
        json.put(keyEnabledFlag, snapshot.getEnabled());

        Boolean sandboxEnabled = snapshot.getFlagOverride();
        if (sandboxEnabled != null) {
            json.put(keyFlag, sandboxEnabled.booleanValue());
        }

        Long startedAt = snapshot.getStartTime();
        if (startedAt != null) {
            json.put(keyStartTime, startedAt.longValue());
        }

        Long endedAt = snapshot.getEndTime();
        if (endedAt != null) {
            json.put(keyEndTime, endedAt.longValue());
        }

        Boolean active = snapshot.getModeFlag();
        if (active != null) {
            json.put(keyActive, active.booleanValue());
        }

        Long timeoutAt = snapshot.getLimitValue();
        if (timeoutAt != null) {
            json.put(keyTimeout, timeoutAt.longValue());
        }

        // getLastSeen's value is stored under keyInterval; the key pairing follows the code, not
        // the local names.
        Long intervalMs = snapshot.getLastSeen();
        if (intervalMs != null) {
            json.put(keyInterval, intervalMs.longValue());
        }

        return json;
    }
}
