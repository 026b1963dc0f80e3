/*
 * Presents a Preferences flow as an Int flow; nothing is read until collect runs, and each collect
 * subscribes to the upstream flow again.
 */
package com.garvotia.driver.preferences

import androidx.datastore.preferences.core.Preferences
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class ArrivalCountFlow(
    private val flow: Flow<Preferences>
) : Flow<Int> {
    override suspend fun collect(collector: FlowCollector<Int>) {
        flow.collect(ArrivalCountCollector(collector))
    }
}
