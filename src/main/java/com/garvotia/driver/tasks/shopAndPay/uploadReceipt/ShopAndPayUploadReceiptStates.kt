/*
 * Holds the receipt upload screen's immutable, parcelable state and the navigation outcomes that
 * state can signal.
 */
package com.garvotia.driver.tasks.shopAndPay.uploadReceipt

import android.os.Parcelable
import com.garvotia.mvi.model.MviMessage
import com.garvotia.mvi.model.MviState
import kotlinx.android.parcel.Parcelize

sealed class ShopAndPayUploadReceiptStates : MviState {

    /**
     * Parcelize generates the Parcelable code from these constructor properties, and since every
     * one has a default, an empty starting state needs no arguments.
     */
    @Parcelize
    data class ShopAndPayUploadReceiptState(
        val storeName: String? = null,
        val orderNumber: String? = null,
        val enableSubmitButton: Boolean = false,
        val deliveryId: String? = null,
        val requestInProgress: Boolean = false,
        val navAction: MviMessage<NavAction>? = null
    ) : Parcelable, ShopAndPayUploadReceiptStates()

    /**
     * Destinations or outcomes carried through navAction.
     */
    enum class NavAction {
        LOOKUP_ERROR,
        HEAD_TO_CHECKOUT_INTERSTITIAL,
        THERES_A_PROBLEM,
        COMPLETE,
        ERROR,
        NETWORK_ERROR
    }
}
