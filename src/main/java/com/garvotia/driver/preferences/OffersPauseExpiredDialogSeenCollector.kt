/*
 * Maps each Preferences snapshot to whether the offers-pause-expired dialog was seen and forwards
 * it to the wrapped collector.
 */
package com.garvotia.driver.preferences

import androidx.datastore.preferences.core.Preferences
import kotlinx.coroutines.flow.FlowCollector

internal class OffersPauseExpiredDialogSeenCollector(
    private val collector: FlowCollector<Boolean>
) : FlowCollector<Preferences> {

    override suspend fun emit(value: Preferences) {
        // An absent key reads as false.
        val seen = value[AppDataStore.PreferenceKeys.OFFERS_PAUSE_EXPIRED_DIALOG_SEEN] ?: false
        collector.emit(seen)
    }
}
