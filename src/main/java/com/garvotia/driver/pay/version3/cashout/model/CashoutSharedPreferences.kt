/*
 * Stores one cashout request stage in SharedPreferences as the enum constant's name under a single
 * key. Listener registration is passed straight through, so callers can watch for changes to that
 * key.
 */
package com.garvotia.driver.pay.version3.cashout.model

import android.content.SharedPreferences

import com.garvotia.driver.pay.version3.model.CashoutRequestStage

class CashoutSharedPreferences(private val sharedPreferences: SharedPreferences) {

    fun registerOnSharedPreferenceChangeListener(listener: SharedPreferences.OnSharedPreferenceChangeListener?) {
        sharedPreferences.registerOnSharedPreferenceChangeListener(listener)
    }

    fun unregisterOnSharedPreferenceChangeListener(listener: SharedPreferences.OnSharedPreferenceChangeListener?) {
        sharedPreferences.unregisterOnSharedPreferenceChangeListener(listener)
    }

    var cashoutRequestStage: CashoutRequestStage
        get() {
            // A missing key yields the INIT name as the default.
            val storedStage = sharedPreferences.getString(KEY_CASH_OUT_REQUEST_STAGE, CashoutRequestStage.INIT.name)
            if (storedStage !== null) {
                return try {
                    CashoutRequestStage.valueOf(storedStage)
                } catch (e: IllegalArgumentException) {
                    CashoutRequestStage.INIT
                }
            }
            return CashoutRequestStage.INIT
        }
        set(cashoutRequestStage) = sharedPreferences.edit().putString(KEY_CASH_OUT_REQUEST_STAGE, cashoutRequestStage.name).apply()

    companion object {
        // Public so change listeners can compare the changed key against it.
        const val KEY_CASH_OUT_REQUEST_STAGE = "cash_out_request_stage"
    }

}
