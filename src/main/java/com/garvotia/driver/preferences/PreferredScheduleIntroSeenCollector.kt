/*
 * Maps each Preferences snapshot to whether the preferred schedule intro was seen and forwards it
 * to the wrapped collector.
 */
package com.garvotia.driver.preferences

import androidx.datastore.preferences.core.Preferences
import kotlinx.coroutines.flow.FlowCollector

internal class PreferredScheduleIntroSeenCollector(
    private val collector: FlowCollector<Boolean>
) : FlowCollector<Preferences> {

    override suspend fun emit(value: Preferences) {
        // An absent key reads as false.
        val seen = value[AppDataStore.PreferenceKeys.PREFERRED_SCHEDULE_INTRO_SEEN] ?: false
        collector.emit(seen)
    }
}
