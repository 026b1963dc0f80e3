/*
 * Stores whether the offers-paused-expired dialog has been seen, overwriting the previous flag in
 * these preferences.
 */
package com.garvotia.driver.preferences

import androidx.datastore.preferences.core.MutablePreferences

internal fun MutablePreferences.setOffersPausedExpiredDialogSeen(offersPausedExpiredDialogSeen: Boolean) {
    this[AppDataStore.PreferenceKeys.OFFERS_PAUSE_EXPIRED_DIALOG_SEEN] = offersPausedExpiredDialogSeen
}
