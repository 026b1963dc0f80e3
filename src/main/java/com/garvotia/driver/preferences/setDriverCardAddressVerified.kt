/*
 * Saves whether the driver card address is verified as a boolean preference, overwriting any
 * earlier value.
 */
package com.garvotia.driver.preferences

import androidx.datastore.preferences.core.MutablePreferences
import com.garvotia.driver.preferences.AppDataStore.PreferenceKeys

internal fun MutablePreferences.setDriverCardAddressVerified(isDriverCardAddressVerified: Boolean) {
    this[PreferenceKeys.IS_DRIVER_CARD_ADDRESS_VERIFIED] = isDriverCardAddressVerified
}
