/*
 * One view state holding whether submit is allowed, Parcelable so it can be stored in a Bundle.
 */
package com.garvotia.driver.tasks.shopAndPay.enterBarcode

import android.os.Parcelable
import com.garvotia.mvi.model.MviState
import kotlinx.parcelize.Parcelize

sealed class SNPEnterBarcodeStates: MviState {
    @Parcelize
    data class SNPEnterBarcodeState(
        val submitEnabled: Boolean
    ): SNPEnterBarcodeStates(), Parcelable
}
