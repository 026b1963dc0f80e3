/*
 * Exposes a Preferences flow as a Boolean flow for this intro flag; each collect call collects
 * upstream through a new PreferredScheduleIntroSeenCollector.
 */
package com.garvotia.driver.preferences

import androidx.datastore.preferences.core.Preferences
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class PreferredScheduleIntroSeenFlow(
    private val flow: Flow<Preferences>
) : Flow<Boolean> {

    override suspend fun collect(collector: FlowCollector<Boolean>) {
        flow.collect(PreferredScheduleIntroSeenCollector(collector))
    }
}
