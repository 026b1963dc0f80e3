package com.alvotia.internal;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;

public abstract class PayloadJsonMapper {
    public static final String KEY_RECORD   = CipherUtils.decryptToString(new byte[]{});
    public static final String KEY_LOCATION = CipherUtils.decryptToString(new byte[]{});
    public static final String KEY_ENTRIES  = CipherUtils.decryptToString(new byte[]{});
    public static final String KEY_METRIC   = CipherUtils.decryptToString(new byte[]{});
    public static final String KEY_ITEMS    = CipherUtils.decryptToString(new byte[]{});
    public static final String KEY_NETWORK  = CipherUtils.decryptToString(new byte[]{});
    public static final String KEY_LABEL    = CipherUtils.decryptToString(new byte[]{});

    public static JSONObject toJson(RequestData requestData) {
        JSONObject json = new JSONObject();

        EventRecord2 rec = requestData.config;
        if (rec != null) {
            json.put(KEY_RECORD, RecordJson.toJson(rec));
        }
        LocationData2 loc = requestData.source;
        if (loc != null) {
            JSONObject locationJson = new JSONObject();
            locationJson.put(LocationDataKeys.KEY_FIRST, loc.first);
            locationJson.put(LocationDataKeys.KEY_SECOND, loc.second);
            Long third = loc.third;
            if (third != null) {
                locationJson.put(LocationDataKeys.KEY_THIRD, third.longValue());
            }
            json.put(KEY_LOCATION, locationJson);
        }
        ArrayList items = requestData.items;
        if (items != null) {
            JSONArray array = new JSONArray();
            for (Object obj : requestData.items) {
                KeyedValue kv = (KeyedValue) obj;
                JSONObject entry = new JSONObject();
                entry.put(StringConstants2.valueA, kv.key);
                entry.put(StringConstants2.valueB, DeviceInfoJsonFactory.toJson(kv.value));
                array.put(entry);
            }
            json.put(KEY_ENTRIES, array);
        }
        MetricSample m = requestData.meta;
        if (m != null) {
            JSONObject metaJson = new JSONObject();
            metaJson.put(KeyConstants.KEY_A, m.value);

            String label = m.label;
            if (label != null) {
                metaJson.put(KeyConstants.KEY_B, label);
            }
            Integer index = m.count;
            if (index != null) {
                metaJson.put(KeyConstants.KEY_C, index.intValue());
            }
            Double weight = m.weight;
            if (weight != null) {
                metaJson.put(KeyConstants.KEY_D, weight.doubleValue());
            }
            json.put(KEY_METRIC, metaJson);
        }
        if (requestData.tags != null) {
            JSONArray array = new JSONArray();
            for (Object obj : requestData.tags) {
                EventRecord3 record = (EventRecord3) obj;
                JSONObject recordJson = new JSONObject();
                recordJson.put(EventRecord3Keys.KEY_VALUE, record.value);
                ValuePair primary = record.primary;
                if (primary != null) {
                    recordJson.put(EventRecord3Keys.KEY_PRIMARY, ValuePairJson.toJson(primary));
                }
                ValuePair secondary = record.secondary;
                if (secondary != null) {
                    recordJson.put(EventRecord3Keys.KEY_SECONDARY, ValuePairJson.toJson(secondary));
                }
                String label = record.label;
                if (label != null) {
                    recordJson.put(EventRecord3Keys.KEY_LABEL, label);
                }
                String detail = record.detail;
                if (detail != null) {
                    recordJson.put(EventRecord3Keys.KEY_DETAIL, detail);
                }
                array.put(recordJson);
            }
            json.put(KEY_ITEMS, array);
        }
        SnapshotRecord s = requestData.extra;
        if (s != null) {
            JSONObject snapshotJson = new JSONObject();
            snapshotJson.put(SnapshotRecordKeys.KEY_VALUE, s.value);
            Double first = s.first;
            if (first != null) {
                snapshotJson.put(SnapshotRecordKeys.KEY_FIRST, first.doubleValue());
            }
            Double second = s.second;
            if (second != null) {
                snapshotJson.put(SnapshotRecordKeys.KEY_SECOND, second.doubleValue());
            }
            String label = s.label;
            if (label != null) {
                snapshotJson.put(SnapshotRecordKeys.KEY_LABEL, label);
            }
            String detail = s.detail;
            if (detail != null) {
                snapshotJson.put(SnapshotRecordKeys.KEY_DETAIL, detail);
            }
            json.put(KEY_NETWORK, snapshotJson);
        }
        String lab = requestData.label;
        if (lab != null) {
            json.put(KEY_LABEL, lab);
        }
        return json;
    }
}
