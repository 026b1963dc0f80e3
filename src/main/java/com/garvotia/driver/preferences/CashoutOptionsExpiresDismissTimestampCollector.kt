/*
 * Forwards the stored dismiss timestamp from each Preferences snapshot, as a Long, to the wrapped
 * collector.
 */
package com.garvotia.driver.preferences

import androidx.datastore.preferences.core.Preferences
import kotlinx.coroutines.flow.FlowCollector

internal class CashoutOptionsExpiresDismissTimestampCollector(private val downstream: FlowCollector<Long>) : FlowCollector<Preferences> {
    override suspend fun emit(value: Preferences) {
        // The literal 0 is typed as Long here, so an absent key emits 0L.
        downstream.emit(value[AppDataStore.PreferenceKeys.CASHOUT_OPTIONS_EXPIRES_DISMISS_TIMESTAMP] ?: 0)
    }
}
