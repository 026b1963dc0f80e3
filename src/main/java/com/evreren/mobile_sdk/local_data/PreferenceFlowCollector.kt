/*
 * Adapts a DataStore Preferences stream into a stream of one typed value. For each snapshot, it
 * looks up keyName with the typed key chosen by type and forwards one value to the wrapped
 * collector.
 */
package com.evreren.mobile_sdk.local_data

import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.booleanPreferencesKey
import androidx.datastore.preferences.core.intPreferencesKey
import androidx.datastore.preferences.core.stringPreferencesKey
import kotlinx.coroutines.flow.FlowCollector

// Type 0 emits a boolean, type 1 an int, any other type a string; missing values get their defaults
internal class PreferenceFlowCollector(
    private val collector: FlowCollector<Any?>,
    private val keyName: String,
    private val type: Int
) : FlowCollector<Preferences> {
    /**
     * A key that is absent and a key holding its default (false, 0 or "") reach the wrapped
     * collector as the same value.
     */
    override suspend fun emit(value: Preferences) {
        when (this.type) {
            0 -> {
                val e = value[booleanPreferencesKey(keyName)]
                collector.emit(e ?: false)
            }
            1 -> {
                val e = value[intPreferencesKey(keyName)]
                collector.emit(e ?: 0)
            }
            else -> {
                val e = value[stringPreferencesKey(keyName)]
                collector.emit(e ?: "")
            }
        }
    }
}
