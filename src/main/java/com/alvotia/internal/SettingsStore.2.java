package com.alvotia.internal;

public final class SettingsStore {
    public static final SettingsStore instance = new SettingsStore();
    public static final String storeKey = (String) LazyRegistry.storeKeyName.getValue();

    public static IntListsPair load() {
        FileBackedKeyValueStore store = SdkGlobals.primary;
        String key = storeKey;
        IntListsPair pair = (IntListsPair) store.read(IntListsJsonParser.INSTANCE, key);
        return pair == null ? new IntListsPair() : pair;
    }
}
