package com.garvotia.driver.preferences

import androidx.datastore.preferences.core.Preferences
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * A [Flow] of whether the expanded delivery region reminder was confirmed, false when not set
 */
class ExpandedDeliveryRegionReminderConfirmedFlow(
    private val upstream: Flow<Preferences>
) : Flow<Boolean> {
    /**
     * Every value upstream produces becomes exactly one Boolean downstream; nothing is filtered or
     * deduplicated in between.
     */
    override suspend fun collect(collector: FlowCollector<Boolean>) {
        upstream.collect(
            ExpandedDeliveryRegionReminderConfirmedCollector(
                downstream = collector
            )
        )
    }
}
