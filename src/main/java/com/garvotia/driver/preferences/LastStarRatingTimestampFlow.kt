/*
 * Maps an upstream Preferences flow to a Long flow of the LAST_STAR_RATING_TIMESTAMP value.
 */
package com.garvotia.driver.preferences

import androidx.datastore.preferences.core.Preferences
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class LastStarRatingTimestampFlow(private val upstream: Flow<Preferences>) : Flow<Long> {
    override suspend fun collect(collector: FlowCollector<Long>) {
        // Each collect wraps the downstream collector anew, so no state outlives a collection.
        upstream.collect(LastStarRatingTimestampFlowCollector(collector))
    }
}
