/*
 * Exposes a Boolean stream over a Preferences flow; each collection wraps the downstream collector
 * in AmazonKeySuccessfullyCompletedFlowCollector, which does the mapping.
 */
package com.garvotia.driver.preferences

import androidx.datastore.preferences.core.Preferences
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class AmazonKeySuccessfullyCompletedFlow(private val flow: Flow<Preferences>) : Flow<Boolean> {
    override suspend fun collect(collector: FlowCollector<Boolean>) {
        flow.collect(AmazonKeySuccessfullyCompletedFlowCollector(collector))
    }
}
