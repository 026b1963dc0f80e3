/*
 * Exposes eight settings keys and a store key, all read from LazyRegistry when the class
 * initializes. load reads the stored EventBatch2 from SdkGlobals.primary.
 */
package com.alvotia.internal;

public final class SettingsStore {
	/**
	 * This instance is built before the other statics are assigned. The constructor reads no
	 * static field, so it never sees the unassigned keys.
	 */
	public static final SettingsStore instance = new SettingsStore();
	public static final String storeKey = (String) LazyRegistry.storeKeyName.getValue();
	public static final String key1;
	public static final String key2;
	public static final String key3;
	public static final String key4;
	public static final String key5;
	public static final String key6;
	public static final String key7;
	public static final String key8;
	public final JsonStringLists source;

	public SettingsStore(JsonStringLists source) {
		this.source = source;
	}

	public SettingsStore() {
		this(null);
	}

	public static EventBatch2 load() {
		FileBackedKeyValueStore store = SdkGlobals.primary;
		String key = storeKey;
		EventBatch2 pair = (EventBatch2) store.getJson(IntListsJsonParser.INSTANCE, key);
		// Never returns null: a missing entry yields a new EventBatch2.
		return pair == null ? new EventBatch2() : pair;
	}

	static {
		key1 = (String)LazyRegistry.settingsKey1.getValue();
		key2 = (String)LazyRegistry.settingsKey2.getValue();
		key3 = (String)LazyRegistry.settingsKey3.getValue();
		key4 = (String)LazyRegistry.settingsKey4.getValue();
		key5 = (String)LazyRegistry.settingsKey5.getValue();
		key6 = (String)LazyRegistry.settingsKey6.getValue();
		key7 = (String)LazyRegistry.settingsKey7.getValue();
		key8 = (String)LazyRegistry.settingsKey8.getValue();
	}
}
