/*
 * Serializes an EventRecord2 into a JSONObject under five names decoded through CipherUtils when
 * the class initializes. Each null field is left out entirely.
 */
package com.alvotia.internal;

import java.util.Iterator;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public abstract class RecordJson {
	public static final String key1;
	public static final String key2;
	public static final String key3;
	public static final String key4;
	public static final String key5;

	public static JSONObject toJson(EventRecord2 record) throws JSONException {
		JSONObject json = new JSONObject();
		if (record.deviceId != null) {
			json.put(key1, record.deviceId);
		}
		if (record.installId != null) {
			json.put(key2, record.installId);
		}
		if (record.attributes != null) {
			JSONObject aggregation = new JSONObject();
			// Each attribute is copied into a nested object under its own key, and an empty map
			// still yields an empty nested object.
			Iterator iterator = ((Iterable)record.attributes.entrySet()).iterator();
			while (iterator.hasNext()) {
				Map.Entry entry = (Map.Entry)iterator.next();
				// Keys are cast to String, so a map with non-String keys throws ClassCastException
				// here.
				String name = (String)entry.getKey();
				aggregation.put(name, entry.getValue());
			}
			json.put(key3, aggregation);
		}
		if (record.sessionToken != null) {
			json.put(key4, record.sessionToken);
		}
		if (record.timestamp != null) {
			json.put(key5, record.timestamp);
		}
		return json;
	}

	static {
		key1 = CipherUtils.decryptToString(new byte[]{});
		key2 = CipherUtils.decryptToString(new byte[]{});
		key3 = CipherUtils.decryptToString(new byte[]{});
		key4 = CipherUtils.decryptToString(new byte[]{});
		key5 = CipherUtils.decryptToString(new byte[]{});
	}
}
