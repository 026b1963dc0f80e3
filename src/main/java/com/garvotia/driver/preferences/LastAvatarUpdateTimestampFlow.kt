/*
 * Exposes a Preferences flow as a Long flow of avatar timestamps; each collect call collects
 * upstream through a new LastAvatarUpdateTimestampCollector.
 */
package com.garvotia.driver.preferences

import androidx.datastore.preferences.core.Preferences
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class LastAvatarUpdateTimestampFlow(
    private val flow: Flow<Preferences>
) : Flow<Long> {

    override suspend fun collect(collector: FlowCollector<Long>) {
        flow.collect(LastAvatarUpdateTimestampCollector(collector))
    }
}
