/*
 * A suspend lambda that builds the stored key name from key and appId, then takes one value from
 * the DataStore data flow.
 */
package com.evreren.mobile_sdk.local_data

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.first

// Reads the stored boolean value of a key
internal class ReadKeyLambda(
    private val store: PreferenceDataSource,
    private val key: PreferenceKey,
    private val appId: String
) : suspend (CoroutineScope) -> Any? {
    override suspend fun invoke(scope: CoroutineScope): Any? {
        val keyName = PreferenceDataSource.keyName(store, key.value, appId)
        val storedData = store.dataStore(store.application).data
        // The 0 is the type code that PreferenceFlowCollector maps to a boolean read, so a missing
        // key comes back as false.
        return CollectorFlow(storedData, keyName, 0).first()
    }
}
