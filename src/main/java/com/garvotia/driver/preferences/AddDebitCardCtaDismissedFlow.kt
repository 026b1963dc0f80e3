/*
 * Maps an upstream Preferences flow to a Boolean flow of the ADD_DEBIT_CARD_CTA_DISMISSED flag.
 */
package com.garvotia.driver.preferences

import androidx.datastore.preferences.core.Preferences
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class AddDebitCardCtaDismissedFlow(private val upstream: Flow<Preferences>) : Flow<Boolean> {
    override suspend fun collect(collector: FlowCollector<Boolean>) {
        // Each collect builds a fresh wrapper, so no state is shared between collections.
        upstream.collect(AddDebitCardCtaDismissedFlowCollector(collector))
    }
}
