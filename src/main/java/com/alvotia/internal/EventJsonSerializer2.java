package com.alvotia.internal;

import java.util.Iterator;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public abstract class EventJsonSerializer2 {
    public static final String eventsKey;
    public static final String optOutKey;

    static {
        eventsKey = CipherUtils.decryptToString(new byte[]{});
        optOutKey = CipherUtils.decryptToString(new byte[]{});
    }

    public static JSONObject toJson(ItemsWithFlag items) throws JSONException {
        JSONObject json = new JSONObject();
        if (items.items != null) {
            JSONArray jsonArray = new JSONArray();
            for (SettingsSnapshot settings : (List<SettingsSnapshot>) (List) items.items) {
                JSONObject json2 = new JSONObject();
                if (settings.sessionId != null) {
                    json2.put(KeyConstantsB.KEY_FIRST, settings.sessionId.intValue());
                }
                if (settings.token != null) {
                    json2.put(KeyConstantsB.KEY_SECOND, settings.token);
                }
                if (settings.enabled != null) {
                    json2.put(KeyConstantsB.KEY_THIRD, settings.enabled.booleanValue());
                }
                if (settings.active != null) {
                    json2.put(KeyConstantsB.KEY_FOURTH, settings.active.booleanValue());
                }
                if (settings.collectLocation != null) {
                    json2.put(KeyConstantsB.KEY_FIFTH, settings.collectLocation.booleanValue());
                }
                if (settings.collectWifi != null) {
                    json2.put(KeyConstantsB.KEY_SIXTH, settings.collectWifi.booleanValue());
                }
                if (settings.collectSensors != null) {
                    json2.put(KeyConstantsB.KEY_SEVENTH, settings.collectSensors.booleanValue());
                }
                if (settings.collectContacts != null) {
                    json2.put(KeyConstantsB.KEY_EIGHTH, settings.collectContacts.booleanValue());
                }
                if (settings.collectBluetooth != null) {
                    json2.put(KeyConstantsB.KEY_NINTH, settings.collectBluetooth.booleanValue());
                }
                if (settings.collectCalls != null) {
                    json2.put(KeyConstantsB.KEY_TENTH, settings.collectCalls.booleanValue());
                }
                if (settings.collectClipboard != null) {
                    json2.put(KeyConstantsB.KEY_ELEVENTH, settings.collectClipboard.booleanValue());
                }
                if (settings.permissions != null) {
                    JSONArray jsonArray2 = new JSONArray();
                    Iterator iterator = settings.permissions.iterator();
                    while (iterator.hasNext()) {
                        jsonArray2.put((String) iterator.next());
                    }
                    json2.put(KeyConstantsB.KEY_TWELFTH, jsonArray2);
                }
                if (settings.sampleRate != null) {
                    json2.put(KeyConstantsB.KEY_THIRTEENTH, settings.sampleRate.intValue());
                }
                if (settings.endpoint != null) {
                    json2.put(KeyConstantsB.KEY_FOURTEENTH, settings.endpoint);
                }
                if (settings.appId != null) {
                    json2.put(KeyConstantsB.KEY_FIFTEENTH, settings.appId);
                }
                if (settings.retryCount != null) {
                    json2.put(KeyConstantsB.KEY_SIXTEENTH, settings.retryCount.intValue());
                }
                if (settings.timeoutSeconds != null) {
                    json2.put(KeyConstantsB.KEY_SEVENTEENTH, settings.timeoutSeconds.intValue());
                }
                if (settings.maxBatchSize != null) {
                    json2.put(KeyConstantsB.KEY_EIGHTEENTH, settings.maxBatchSize.intValue());
                }
                if (settings.lastUpdated != null) {
                    json2.put(KeyConstantsB.KEY_NINETEENTH, settings.lastUpdated.longValue());
                }
                if (settings.version != null) {
                    json2.put(KeyConstantsB.KEY_TWENTIETH, settings.version);
                }
                jsonArray.put(json2);
            }
            json.put(eventsKey, jsonArray);
        }
        if (items.flag != null) {
            json.put(optOutKey, items.flag.booleanValue());
        }
        return json;
    }
}
