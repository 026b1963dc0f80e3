/*
 * Wraps a Preferences flow so its collectors receive only the dismiss timestamp, using a new
 * mapping collector around the caller's collector on each collect.
 */
package com.garvotia.driver.preferences

import androidx.datastore.preferences.core.Preferences
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class CashoutOptionsExpiresDismissTimestampFlow(
    private val flow: Flow<Preferences>
) : Flow<Long> {
    override suspend fun collect(collector: FlowCollector<Long>) {
        flow.collect(CashoutOptionsExpiresDismissTimestampCollector(collector))
    }
}
