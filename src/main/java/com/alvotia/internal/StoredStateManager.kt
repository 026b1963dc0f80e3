/*
 * Saves a Snapshot2 holding a timestamp, a count and items under stateKey in SdkGlobals.primary,
 * with the write done on the executor. Values left null are kept from the previously stored
 * snapshot. The count can also come from one of three named stores, picked by
 * SessionStateResolver, and defaults to 0.
 */
package com.alvotia.internal

import android.content.Context

class StoredStateManager(
    private val context: Context,
    private val executor: HandlerDispatcher,
) {

    /**
     * Example: a null count with a stored code of 3 keeps 3. With no stored snapshot, the count
     * comes from loadStoredState and then defaults to 0. Null items keep the previous items, and
     * the timestamp is always replaced.
     */
    fun saveState(
        timestampMs: Long,
        count: Int?,
        items: List<SdkSettings>?,
    ) {
        executor.post {
            val primary = SdkGlobals.primary
            val previous = primary.getJson(EventEntryJsonParser, stateKey)
                as Snapshot2?
            val previousItems = previous?.items
            val previousCount = previous?.code
                ?: loadStoredState()?.code
            primary.putSerialized(
                stateKey,
                Snapshot2(
                    timestampMs = timestampMs,
                    code = count ?: previousCount ?: 0,
                    items = items ?: previousItems,
                ),
                { ToJsonConverter(it as Snapshot2) },
            )
        }
    }

    // Reads the timestamp and count from whichever store the resolver selects.
    private fun loadStoredState(): Snapshot2? {
        val primaryStore = FileDeleter(context, primaryStoreName)
        val secondaryStore = FileDeleter(context, secondaryStoreName)
        val tertiaryStore = FileDeleter(context, tertiaryStoreName)
        // Defaults to the secondary store. DeviceProbe keeps it with primaryStoreKey, DefaultState
        // switches to the tertiary store with fallbackStoreKey, and TertiaryDetector yields null.
        // The resolver receives the stores in rotated order.
        var primary = secondaryStore
        val primaryKey = when (
            SessionStateResolver(
                primaryStore = secondaryStore,
                secondaryStore = tertiaryStore,
                fallbackStore = primaryStore,
            ).resolveAccountState()
        ) {
            DeviceProbe.INSTANCE -> {
                primaryStoreKey
            }
            DefaultState.INSTANCE -> {
                primary = tertiaryStore
                fallbackStoreKey
            }
            TertiaryDetector.INSTANCE -> return null
            else -> throw NoWhenBranchMatchedException()
        }
        // Stored values may be Strings or numbers; a failed parse or cast becomes null.
        val timestamp = runCatching {
            when (val raw = primary.read(primaryKey, timestampKey)) {
                null -> null
                is String -> raw.toLong()
                else -> raw as Long
            }
        }.getOrNull()
        val suffix = runCatching {
            // The count is read under indexKey, whichever key the branch chose for the timestamp.
            when (val raw = primary.read(indexKey, countKey)) {
                null -> null
                is String -> raw.toInt()
                else -> raw as Int
            }
        }.getOrNull()
        // Without a timestamp nothing is returned; a missing count becomes 0.
        if (timestamp == null) return null
        return Snapshot2(suffix ?: 0, timestamp)
    }


    companion object {
        @JvmField
        val stateKey: String = LazyRegistry.stateKey

        @JvmField
        val tokenKey: String = LazyRegistry.tokenKey
        @JvmField
        val fallbackStoreKey: String = LazyRegistry.fallbackStoreKey
        @JvmField
        val primaryStoreKey: String = LazyRegistry.primaryStoreKey
        @JvmField
        val timestampKey: String = LazyRegistry.timestampKey.value
        @JvmField
        val countKey: String = LazyRegistry.countKey.value

        @JvmField
        val indexKey: String = LazyRegistry.indexKey

        @JvmField
        val primaryStoreName: String = LazyRegistry.primaryStoreName.value
        @JvmField
        val secondaryStoreName: String = LazyRegistry.secondaryStoreName.value
        @JvmField
        val tertiaryStoreName: String = LazyRegistry.tertiaryStoreName.value
        @JvmField
        val defaultValueKey: String = LazyRegistry.defaultValueKey

    }
}
