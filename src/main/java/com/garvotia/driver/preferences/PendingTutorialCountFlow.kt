/*
 * Emits the Int stored under PNP_PAY_TUTORIAL_COUNT for every upstream Preferences snapshot,
 * repeating the same number when other keys change.
 */
package com.garvotia.driver.preferences

import androidx.datastore.preferences.core.Preferences
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class PendingTutorialCountFlow(private val source: Flow<Preferences>) : Flow<Int> {
    override suspend fun collect(collector: FlowCollector<Int>) {
        source.collect {
            // A key never written reads as 0.
            val value = it[AppDataStore.PreferenceKeys.PNP_PAY_TUTORIAL_COUNT] ?: 0
            collector.emit(value)
        }
    }
}
