/*
 * Removes the stored thank-diner-for-tip dialog data, leaving its key absent entirely.
 */
package com.garvotia.driver.preferences

import androidx.datastore.preferences.core.MutablePreferences

internal suspend fun MutablePreferences.clearThankDinerForTipDialogData() {
    remove(AppDataStore.PreferenceKeys.THANK_DINER_FOR_TIP_DATA)
}
