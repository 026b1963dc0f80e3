/*
 * Sets the successful-completion flag named by its preference key to true; this setter never
 * writes false.
 */
package com.garvotia.driver.preferences

import androidx.datastore.preferences.core.MutablePreferences

internal fun MutablePreferences.setAmazonKeySuccessfullyCompleted() {
    this[AppDataStore.PreferenceKeys.AMAZON_KEY_SUCCESSFULLY_COMPLETED] = true
}
