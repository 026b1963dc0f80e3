package com.evreren.mobile_sdk.local_data

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.first

// Reads the stored string value of a key, treating an empty string as absent
internal class ReadNonEmptyKeyLambda(
    private val store: PreferenceDataSource,
    private val key: PreferenceKey,
    private val appId: String
) : suspend (CoroutineScope) -> String? {
    override suspend fun invoke(scope: CoroutineScope): String? {
        val keyName = PreferenceDataSource.keyName(store, key.value, appId)
        val storedData = store.dataStore(store.application).data
        // The cast relies on type 2 producing a String. A missing key comes back as an empty
        // string, not null.
        val value = CollectorFlow(storedData, keyName, 2).first() as String
        // An empty stored string and a missing key both return null.
        return if (value.length == 0) null else value
    }
}
