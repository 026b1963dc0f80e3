package com.alvotia.internal;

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

	public static JSONObject toJson(ParsedResponse response) {
		JSONObject json = new JSONObject();
		json.put(key1, response.versionCode);
		json.put(key2, response.retryLimit);
		json.put(key3, response.timeoutMs);
		json.put(key4, response.compressed);
		json.put(key5, response.debug);
		if (response.endpoint != null) {
			json.put(key6, response.endpoint);
		}
		if (response.apiKey != null) {
			json.put(key7, response.apiKey);
		}
		if (response.port != null) {
			json.put(key8, response.port.intValue());
		}
		if (response.verbose != null) {
			json.put(key9, response.verbose.booleanValue());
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
