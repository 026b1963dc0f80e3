package com.garvotia.driver.preferences

import androidx.datastore.preferences.core.Preferences
import com.google.gson.Gson
import com.garvotia.driver.tasks.dropoffTaskDetails.model.ThankDinerForTipDialogData
import kotlinx.coroutines.flow.FlowCollector

/**
 * Emits once per snapshot. Malformed stored JSON makes Gson throw, and the exception propagates to
 * the collector.
 */
class ThankDinerForTipDataCollector(private val unsafeFlow: FlowCollector<ThankDinerForTipDialogData?>) :
    FlowCollector<Preferences> {
    override suspend fun emit(value: Preferences) {
        // Gson yields null for the empty default, so the emitted value may be null
        return unsafeFlow.emit(Gson().fromJson(value[AppDataStore.PreferenceKeys.THANK_DINER_FOR_TIP_DATA] ?: "", ThankDinerForTipDialogData::class.java))
    }
}
