/*
 * Maps an upstream Preferences flow to an Int flow of the REJECT_STREAK_COUNT value.
 */
package com.garvotia.driver.preferences

import androidx.datastore.preferences.core.Preferences
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class RejectStreakCountFlow(private val upstream: Flow<Preferences>) : Flow<Int> {
    override suspend fun collect(collector: FlowCollector<Int>) {
        // A new wrapper per collect keeps each collection independent of the others.
        upstream.collect(RejectStreakCountFlowCollector(collector))
    }
}
