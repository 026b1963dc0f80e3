/*
 * Exposes a Preferences flow as a flow of nullable ThankDinerForTipDialogData, where
 * ThankDinerForTipDataCollector parses the stored JSON for each snapshot.
 */
package com.garvotia.driver.preferences

import androidx.datastore.preferences.core.Preferences
import com.garvotia.driver.tasks.dropoffTaskDetails.model.ThankDinerForTipDialogData
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class ThankDinerForTipDataFlow(private val unsafeTransform: Flow<Preferences>) :
    Flow<ThankDinerForTipDialogData?> {
    override suspend fun collect(collector: FlowCollector<ThankDinerForTipDialogData?>) {
        // Each collect call creates a new parsing collector around the caller's collector.
        unsafeTransform.collect(ThankDinerForTipDataCollector(collector))
    }
}
