/*
 * Serializes the dialog data to JSON with a new Gson instance and stores that string under
 * THANK_DINER_FOR_TIP_DATA, so readers must parse it back.
 */
package com.garvotia.driver.preferences

import androidx.datastore.preferences.core.MutablePreferences
import com.google.gson.Gson
import com.garvotia.driver.tasks.dropoffTaskDetails.model.ThankDinerForTipDialogData

internal fun MutablePreferences.setThankDinerForTipDialogData(thankDinerForTipDialogData: ThankDinerForTipDialogData) {
    set(
        AppDataStore.PreferenceKeys.THANK_DINER_FOR_TIP_DATA,
        Gson().toJson(thankDinerForTipDialogData)
    )
}
