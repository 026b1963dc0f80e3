/*
 * Holds the barcode scanner screen's model: a parcelable state with torch, drawable and hint
 * fields plus an optional navigation message, and enums for scan outcomes and navigation actions.
 */
package com.garvotia.driver.tasks.shopAndPay.barcodeScanner

import android.os.Parcelable
import com.garvotia.mvi.model.MviMessage
import com.garvotia.mvi.model.MviState
import kotlinx.parcelize.Parcelize

sealed class SNPBarcodeScannerStates : MviState {

    /**
     * Every field has a default, so BarcodeScannerState() builds a starting state with the torch
     * off, an empty hint and no navigation.
     */
    @Parcelize
    data class BarcodeScannerState(
        val scannerReticuleDrawable: Int = 0,
        val torchOn: Boolean = false,
        val torchDrawable: Int = 0,
        val scannerHintDrawable: Int? = null,
        val scannerHint: String = "",
        val navData: MviMessage<NavData>? = null
    ) : SNPBarcodeScannerStates(), Parcelable

    enum class ScannerResponse {
        DEFAULT,
        IN_PROGRESS,
        MULTIPLE,
        INCORRECT_ITEM,
        SUCCESS,
        ERROR
    }

    enum class NavAction {
        SHOW_MANUAL_BARCODE_ENTRY,
        BARCODE_CAPTURED,
        CLOSE
    }

    /**
     * foundGtin and scannerResult default to null, so NavData can be built with only a navAction.
     */
    @Parcelize
    data class NavData(
        val navAction: NavAction,
        val foundGtin: String? = null,
        val scannerResult: SNPBarcodeScannerResult? = null
    ) : Parcelable
}
