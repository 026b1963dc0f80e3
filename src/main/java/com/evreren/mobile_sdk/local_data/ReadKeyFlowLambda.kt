/*
 * A suspend lambda that builds the stored key name from key and appId, then reads the current
 * DataStore snapshot once.
 */
package com.evreren.mobile_sdk.local_data

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.first

// Reads the stored integer value of a key
internal class ReadKeyFlowLambda(
    private val store: PreferenceDataSource,
    private val key: PreferenceKey,
    private val appId: String
) : suspend (CoroutineScope) -> Any? {
    override suspend fun invoke(scope: CoroutineScope): Any? {
        val keyName = PreferenceDataSource.keyName(store, key.value, appId)
        val storedData = store.dataStore(store.application).data
        // The 1 is the type code that PreferenceFlowCollector maps to an int read; first() stops
        // collecting after one value.
        return CollectorFlow(storedData, keyName, 1).first()
    }
}
