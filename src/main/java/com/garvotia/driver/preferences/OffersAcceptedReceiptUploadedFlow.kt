/*
 * Adapts a Preferences flow into a flow of receipt-uploaded offer sets by wrapping the caller's
 * collector.
 */
package com.garvotia.driver.preferences

import androidx.datastore.preferences.core.Preferences
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class OffersAcceptedReceiptUploadedFlow(
    private val upstream: Flow<Preferences>
) : Flow<Set<String?>> {

    override suspend fun collect(collector: FlowCollector<Set<String?>>) {
        // Each collect call starts its own upstream collection with a new wrapper.
        upstream.collect(
            OffersAcceptedReceiptUploadedCollector(collector)
        )
    }
}
