package com.alvotia.internal;

import java.util.Iterator;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

public abstract class EventJsonSerializer2 {
    public static final String eventsKey;
    public static final String optOutKey;

    static {
        eventsKey = CipherUtils.decryptToString(new byte[]{});
        optOutKey = CipherUtils.decryptToString(new byte[]{});
    }

    public static JSONObject toJson(ItemsWithFlag items) {
        JSONObject json = new JSONObject();
        if (items.items != null) {
            JSONArray jsonArray = new JSONArray();
            for (SettingsSnapshot settings : (List<SettingsSnapshot>) items.items) {
                JSONObject json2 = new JSONObject();
                if (settings.sessionId != null) {
                    json2.put(KeyConstantsB.SESSION_ID_KEY, settings.sessionId.intValue());
                }
                if (settings.token != null) {
                    json2.put(KeyConstantsB.TOKEN_KEY, settings.token);
                }
                if (settings.enabled != null) {
                    json2.put(KeyConstantsB.ENABLED_KEY, settings.enabled.booleanValue());
                }
                if (settings.active != null) {
                    json2.put(KeyConstantsB.ACTIVE_KEY, settings.active.booleanValue());
                }
                if (settings.collectLocation != null) {
                    json2.put(KeyConstantsB.COLLECT_LOCATION_KEY, settings.collectLocation.booleanValue());
                }
                if (settings.collectWifi != null) {
                    json2.put(KeyConstantsB.COLLECT_WIFI_KEY, settings.collectWifi.booleanValue());
                }
                if (settings.collectSensors != null) {
                    json2.put(KeyConstantsB.COLLECT_SENSORS_KEY, settings.collectSensors.booleanValue());
                }
                if (settings.collectContacts != null) {
                    json2.put(KeyConstantsB.COLLECT_CONTACTS_KEY, settings.collectContacts.booleanValue());
                }
                if (settings.collectBluetooth != null) {
                    json2.put(KeyConstantsB.COLLECT_BLUETOOTH_KEY, settings.collectBluetooth.booleanValue());
                }
                if (settings.collectCalls != null) {
                    json2.put(KeyConstantsB.COLLECT_CALLS_KEY, settings.collectCalls.booleanValue());
                }
                if (settings.collectClipboard != null) {
                    json2.put(KeyConstantsB.COLLECT_CLIPBOARD_KEY, settings.collectClipboard.booleanValue());
                }
                if (settings.permissions != null) {
                    JSONArray jsonArray2 = new JSONArray();
                    Iterator iterator = settings.permissions.iterator();
                    while (iterator.hasNext()) {
                        jsonArray2.put((String) iterator.next());
                    }
                    json2.put(KeyConstantsB.PERMISSIONS_KEY, jsonArray2);
                }
                if (settings.sampleRate != null) {
                    json2.put(KeyConstantsB.SAMPLE_RATE_KEY, settings.sampleRate.intValue());
                }
                if (settings.endpoint != null) {
                    json2.put(KeyConstantsB.ENDPOINT_KEY, settings.endpoint);
                }
                if (settings.appId != null) {
                    json2.put(KeyConstantsB.APP_ID_KEY, settings.appId);
                }
                if (settings.retryCount != null) {
                    json2.put(KeyConstantsB.RETRY_COUNT_KEY, settings.retryCount.intValue());
                }
                if (settings.timeoutSeconds != null) {
                    json2.put(KeyConstantsB.TIMEOUT_SECONDS_KEY, settings.timeoutSeconds.intValue());
                }
                if (settings.maxBatchSize != null) {
                    json2.put(KeyConstantsB.MAX_BATCH_SIZE_KEY, settings.maxBatchSize.intValue());
                }
                if (settings.lastUpdated != null) {
                    json2.put(KeyConstantsB.LAST_UPDATED_KEY, settings.lastUpdated.longValue());
                }
                if (settings.version != null) {
                    json2.put(KeyConstantsB.VERSION_KEY, settings.version);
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
