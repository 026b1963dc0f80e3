/*
 * Reads the offer details display time as a Long from each Preferences snapshot and forwards it
 * downstream.
 */
package com.garvotia.driver.preferences

import androidx.datastore.preferences.core.Preferences
import kotlinx.coroutines.flow.FlowCollector

internal class OfferDetailsScreenDisplayedAtCollector(private val downstream: FlowCollector<Long>) : FlowCollector<Preferences> {
    override suspend fun emit(value: Preferences) {
        // An absent value emits 0L, which downstream cannot tell apart from a stored zero.
        downstream.emit(value[AppDataStore.PreferenceKeys.OFFER_DETAILS_SCREEN_DISPLAYED_AT] ?: 0)
    }
}
