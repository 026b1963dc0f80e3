/*
 * Builds a JSONObject from an SdkSettings, using nine field names decoded through CipherUtils when
 * the class initializes. Five values are always written, and four optional ones are written only
 * when present.
 */
package com.alvotia.internal;

import org.json.JSONException;
import org.json.JSONObject;

public abstract class JsonKeys4 {
	public static final String key1;
	public static final String key2;
	public static final String key3;
	public static final String key4;
	public static final String key5;
	public static final String key6;
	public static final String key7;
	public static final String key8;
	public static final String key9;

	public static JSONObject toJson(SdkSettings response) throws JSONException {
		JSONObject json = new JSONObject();
		// These five are put unconditionally, so their keys are always present in the result.
		json.put(key1, response.versionCode);
		json.put(key2, response.getRetryLimit());
		json.put(key3, response.getTimeoutMs());
		json.put(key4, response.compressed);
		json.put(key5, response.getDebug());
		// A null optional value is skipped, so its key is absent rather than mapped to JSON null.
		if (response.endpoint != null) {
			json.put(key6, response.endpoint);
		}
		if (response.apiKey != null) {
			json.put(key7, response.apiKey);
		}
		if (response.getPort() != null) {
			// getPort and getVerbose are each called twice, and the unboxed value is what gets
			// stored.
			json.put(key8, response.getPort().intValue());
		}
		if (response.getVerbose() != null) {
			json.put(key9, response.getVerbose().booleanValue());
		}
		return json;
	}

	static {
		key1 = CipherUtils.decryptToString(new byte[]{});
		key2 = CipherUtils.decryptToString(new byte[]{});
		key3 = CipherUtils.decryptToString(new byte[]{});
		key4 = CipherUtils.decryptToString(new byte[]{});
		key5 = CipherUtils.decryptToString(new byte[]{});
		key6 = CipherUtils.decryptToString(new byte[]{});
		key7 = CipherUtils.decryptToString(new byte[]{});
		key8 = CipherUtils.decryptToString(new byte[]{});
		key9 = CipherUtils.decryptToString(new byte[]{});
	}
}
