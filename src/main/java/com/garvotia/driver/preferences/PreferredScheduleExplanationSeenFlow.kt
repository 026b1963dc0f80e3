/*
 * Exposes a Preferences flow as a Boolean flow for this explanation flag; each collect call
 * collects upstream through a new PreferredScheduleExplanationSeenCollector.
 */
package com.garvotia.driver.preferences

import androidx.datastore.preferences.core.Preferences
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class PreferredScheduleExplanationSeenFlow(
    private val flow: Flow<Preferences>
) : Flow<Boolean> {

    override suspend fun collect(collector: FlowCollector<Boolean>) {
        flow.collect(PreferredScheduleExplanationSeenCollector(collector))
    }
}
