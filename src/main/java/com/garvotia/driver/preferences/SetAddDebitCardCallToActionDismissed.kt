/*
 * Marks the add-debit-card call to action dismissed; this setter only ever writes true.
 */
package com.garvotia.driver.preferences

import androidx.datastore.preferences.core.MutablePreferences

internal fun MutablePreferences.setAddDebitCardCallToActionDismissed() {
    this[AppDataStore.PreferenceKeys.ADD_DEBIT_CARD_CTA_DISMISSED] = true
}
