package com.garvotia.driver.preferences

import androidx.datastore.preferences.core.Preferences
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * A [Flow] of whether the user opted in to the beta, false when not set
 */
class BetaOptInFlow(
    private val upstream: Flow<Preferences>
) : Flow<Boolean> {
    override suspend fun collect(collector: FlowCollector<Boolean>) {
        // Each collect is wrapped in a BetaOptInCollector, which maps every Preferences snapshot
        // to one Boolean.
        upstream.collect(
            BetaOptInCollector(
                downstream = collector
            )
        )
    }
}
