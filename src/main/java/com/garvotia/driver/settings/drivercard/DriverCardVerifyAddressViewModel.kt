/*
 * Passes card requests straight to DriverCardController with the caller's Volley listeners, and
 * reads card state from DriverCardSharedPreferences.
 */
package com.garvotia.driver.settings.drivercard

import com.android.volley.Response
import com.garvotia.driver.model.CardState

import org.json.JSONObject

class DriverCardVerifyAddressViewModel(
        val driverCardSharedPreferences: DriverCardSharedPreferences,
        val driverCardController: DriverCardController
) {
    fun getANewCard(
            successListener: Response.Listener<JSONObject>,
            errorListener: Response.ErrorListener
    ) {
        driverCardController.getANewCard(successListener, errorListener)
    }

    /**
     * False when no card is stored.
     */
    fun hasActiveCard() = driverCardSharedPreferences.getDriverCard()?.cardState == CardState.ACTIVE
}
