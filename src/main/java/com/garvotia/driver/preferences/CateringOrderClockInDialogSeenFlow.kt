package com.garvotia.driver.preferences

import androidx.datastore.preferences.core.Preferences
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * A [Flow] of the ids of the catering order clock-in dialogs already seen, empty when not set
 */
class CateringOrderClockInDialogSeenFlow(
    private val upstream: Flow<Preferences>
) : Flow<Set<String>> {
    /**
     * Upstream errors and cancellation propagate out of this collect unchanged; nothing here
     * catches or retries them.
     */
    override suspend fun collect(collector: FlowCollector<Set<String>>) {
        upstream.collect(
            CateringOrderClockInDialogSeenCollector(
                downstream = collector
            )
        )
    }
}
