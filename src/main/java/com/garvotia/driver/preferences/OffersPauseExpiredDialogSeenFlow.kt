/*
 * Exposes a Preferences flow as a Boolean flow for this dialog flag; each collect call collects
 * upstream through a new OffersPauseExpiredDialogSeenCollector.
 */
package com.garvotia.driver.preferences

import androidx.datastore.preferences.core.Preferences
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class OffersPauseExpiredDialogSeenFlow(
    private val flow: Flow<Preferences>
) : Flow<Boolean> {

    override suspend fun collect(collector: FlowCollector<Boolean>) {
        flow.collect(OffersPauseExpiredDialogSeenCollector(collector))
    }
}
