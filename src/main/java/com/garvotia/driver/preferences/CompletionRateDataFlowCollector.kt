package com.garvotia.driver.preferences

import androidx.datastore.preferences.core.Preferences
import kotlinx.coroutines.flow.FlowCollector

class CompletionRateDataFlowCollector(
    private val collector: FlowCollector<Set<String>>
): FlowCollector<Preferences> {

    // Emits the stored set, or an empty set when the key is unset.
    override suspend fun emit(value: Preferences) {
        // Any upstream preferences change re-emits this set, even when only another key changed.
        value[DeliveryCompletionHelperDataStore.PreferenceKeys.COMPLETION_RATE_DATA]?.let {
            collector.emit(it)
        } ?: collector.emit(hashSetOf())
    }
}
