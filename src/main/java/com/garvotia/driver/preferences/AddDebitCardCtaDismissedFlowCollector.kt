/*
 * Turns every Preferences snapshot into exactly one Boolean emission, so repeated equal values are
 * forwarded again.
 */
package com.garvotia.driver.preferences

import androidx.datastore.preferences.core.Preferences
import kotlinx.coroutines.flow.FlowCollector

internal class AddDebitCardCtaDismissedFlowCollector(private val collector: FlowCollector<Boolean>) : FlowCollector<Preferences> {
    override suspend fun emit(value: Preferences) {
        // An absent key counts as not dismissed, so downstream never receives null.
        val dismissed = value[AppDataStore.PreferenceKeys.ADD_DEBIT_CARD_CTA_DISMISSED] ?: false
        collector.emit(dismissed)
    }
}
