/*
 * Serializes a ConfigSnapshot into a JSONObject using twelve key names computed when the class
 * initializes. Scalar fields are added only when non-null. The tags, flags and events lists are
 * always written as arrays, which may be empty. The optional level becomes a nested object keyed
 * by __Level constants, and each event becomes an object keyed by TriplePrimitiveJson constants.
 */
package com.alvotia.internal;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public abstract class RequestJson {

    public static final String keyId;
    public static final String keyList;
    public static final String keyLabel;
    public static final String keyProfile;
    public static final String keyState;
    public static final String keyTags;
    public static final String keyCode;
    public static final String keySource;
    public static final String keyVersion;
    public static final String keyEvents;
    public static final String keyEnabled;
    public static final String keyFlag;

    static {
        // Every key is set once by CipherUtils.decryptToString in this static block, before toJson
        // can run.
        keyId = CipherUtils.decryptToString(new byte[]{});
        keyList = CipherUtils.decryptToString(new byte[]{});
        keyLabel = CipherUtils.decryptToString(new byte[]{});
        keyProfile = CipherUtils.decryptToString(new byte[]{});
        keyState = CipherUtils.decryptToString(new byte[]{});
        keyTags = CipherUtils.decryptToString(new byte[]{});
        keyCode = CipherUtils.decryptToString(new byte[]{});
        keySource = CipherUtils.decryptToString(new byte[]{});
        keyVersion = CipherUtils.decryptToString(new byte[]{});
        keyEvents = CipherUtils.decryptToString(new byte[]{});
        keyEnabled = CipherUtils.decryptToString(new byte[]{});
        keyFlag = CipherUtils.decryptToString(new byte[]{});
    }

    public static JSONObject toJson(ConfigSnapshot snapshot) throws JSONException {
        JSONObject json = new JSONObject();

        String appId = snapshot.appId;
        if (appId != null) {
            json.put(keyId, appId);
        }

        JSONArray tags = new JSONArray();
        // snapshot.tags is iterated without a null check, so it must be non-null, and each element
        // is cast to String.
        for (Object tag : snapshot.tags) {
            tags.put((String) tag);
        }

        json.put(keyList, tags);

        String region = snapshot.region;
        if (region != null) {
            json.put(keyLabel, region);
        }

        ItemGroup level = snapshot.level;
        // level is optional. Inside it, names, label and detail are optional, but count is not.
        if (level != null) {
            JSONObject levelJson = new JSONObject();
            if (level.names != null) {
                JSONArray names = new JSONArray();
                for (Object name : level.names) {
                    names.put((String) name);
                }
                levelJson.put(__Level.keyNames, names);
            }
            String label = level.label;
            if (label != null) {
                levelJson.put(__Level.keyLabel, label);
            }
            String detail = level.detail;
            if (detail != null) {
                levelJson.put(__Level.keyDetail, detail);
            }
            Integer count = level.count;
            // count is unboxed unconditionally, so a level whose count is null throws
            // NullPointerException.
            levelJson.put(__Level.keyCount, count.intValue());
            json.put(keyProfile, levelJson);
        }

        String sessionId = snapshot.sessionId;
        if (sessionId != null) {
            json.put(keyState, sessionId);
        }

        JSONArray flags = new JSONArray();
        // Same rule as tags: snapshot.flags must be non-null and must hold Strings.
        for (Object flag : snapshot.flags) {
            flags.put((String) flag);
        }

        json.put(keyTags, flags);

        Integer versionCode = snapshot.versionCode;
        if (versionCode != null) {
            json.put(keyCode, versionCode.intValue());
        }

        String host = snapshot.host;
        if (host != null) {
            json.put(keySource, host);
        }

        String deviceId = snapshot.deviceId;
        if (deviceId != null) {
            json.put(keyVersion, deviceId);
        }

        JSONArray events = new JSONArray();
        for (Object value : snapshot.events) {
            // Each element must be a __TriplePrimitive. Its null parts are left out, so an event
            // with all three parts null is written as an empty object.
            __TriplePrimitive event = (__TriplePrimitive) value;
            JSONObject eventJson = new JSONObject();
            String first = event.first;
            if (first != null) {
                eventJson.put(TriplePrimitiveJson.keyFirst, first);
            }
            String second = event.second;
            if (second != null) {
                eventJson.put(TriplePrimitiveJson.keySecond, second);
            }
            String third = event.third;
            if (third != null) {
                eventJson.put(TriplePrimitiveJson.keyThird, third);
            }
            events.put(eventJson);
        }

        json.put(keyEvents, events);

        Boolean debugEnabled = snapshot.debugEnabled;
        if (debugEnabled != null) {
            // These booleans are written only when set, so an absent value is omitted rather than
            // reported as false.
            json.put(keyEnabled, debugEnabled.booleanValue());
        }

        Boolean sandboxEnabled = snapshot.sandboxEnabled;
        if (sandboxEnabled != null) {
            json.put(keyFlag, sandboxEnabled.booleanValue());
        }

        return json;
    }
}
