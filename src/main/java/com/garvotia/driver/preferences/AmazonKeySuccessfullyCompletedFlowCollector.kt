/*
 * Maps each Preferences snapshot to its AMAZON_KEY_SUCCESSFULLY_COMPLETED value and forwards it,
 * one downstream emission per upstream snapshot.
 */
package com.garvotia.driver.preferences

import androidx.datastore.preferences.core.Preferences
import com.garvotia.driver.preferences.AppDataStore.PreferenceKeys
import kotlinx.coroutines.flow.FlowCollector

class AmazonKeySuccessfullyCompletedFlowCollector(private val collector: FlowCollector<Boolean>) :
    FlowCollector<Preferences> {
    override suspend fun emit(value: Preferences) {
        // An unset key yields false, so downstream never sees null.
        collector.emit(value[PreferenceKeys.AMAZON_KEY_SUCCESSFULLY_COMPLETED] ?: false)
    }
}
