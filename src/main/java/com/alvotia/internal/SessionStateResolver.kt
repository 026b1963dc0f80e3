package com.alvotia.internal

import org.json.JSONObject

/**
 * Resolves the state from the marker stored in [fallbackStore]. Without a marker, it depends on which of
 * [primaryStore] and [secondaryStore] holds an entry; when both do, the store with the later saved
 * timestamp wins, and when neither does, the state is [TertiaryDetector].
 */
internal class SessionStateResolver(val primaryStore: FileDeleter, val secondaryStore: FileDeleter, val fallbackStore: FileDeleter) {
    fun resolveAccountState(): IntConstants {
        val accountId = fallbackStore.getString(accountIdKey, accountIdStoreName)
        if (accountId != null) {
            return when (accountId) {
                LazyRegistry.deviceProbeMarker.value as String -> DeviceProbe.INSTANCE
                LazyRegistry.defaultStateMarker.value as String -> DefaultState.INSTANCE
                else -> TertiaryDetector.INSTANCE
            }
        }
        val primaryLastSeen = primaryStore.getString(lastSeenKeyName, lastSeenFieldKey)
        val secondaryLastSeen = secondaryStore.getString(lastSeenKeyName, lastSeenFieldKey)
        return when {
            primaryLastSeen != null && secondaryLastSeen == null -> DeviceProbe.INSTANCE
            primaryLastSeen == null && secondaryLastSeen != null -> DefaultState.INSTANCE
            primaryLastSeen == null -> TertiaryDetector.INSTANCE
            else -> {
                val primaryTs = readTimestamp(primaryStore, primaryTimestampKey)
                val secondaryTs = readTimestamp(secondaryStore, secondaryTimestampKey)
                when {
                    primaryTs != null && secondaryTs != null -> if (primaryTs > secondaryTs) DeviceProbe.INSTANCE else DefaultState.INSTANCE
                    primaryTs != null -> DeviceProbe.INSTANCE
                    else -> DefaultState.INSTANCE
                }
            }
        }
    }

    companion object {
        val accountIdKey: String = LazyRegistry.accountIdKey.value as String
        val accountIdStoreName: String = LazyRegistry.accountIdStoreName.value as String
        val lastSeenKeyName: String = LazyRegistry.lastSeenKeyName.value as String
        val lastSeenFieldKey: String = LazyRegistry.lastSeenFieldKey.value as String
        val timestampField: String = LazyRegistry.timestampField.value as String
        val timestampStoreKey: String = LazyRegistry.timestampStoreKey.value as String
        val primaryTimestampKey: String = LazyRegistry.primaryTimestampKey.value as String
        val secondaryTimestampKey: String = LazyRegistry.secondaryTimestampKey.value as String

        /** The saved timestamp, or null when the entry is missing or not valid JSON. */
        fun readTimestamp(store: FileDeleter, key: String): Long? {
            val json = store.getString(key, timestampStoreKey)
            return if (json != null) runCatching { JSONObject(json).optLong(timestampField) }.getOrNull() else null
        }
    }
}
