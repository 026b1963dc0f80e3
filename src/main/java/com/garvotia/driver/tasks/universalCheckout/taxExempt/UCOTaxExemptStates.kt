/*
 * Holds the state of the tax-exempt checkout step: a parcelable screen state wraps the UI values
 * and an optional navigation message whose payload is one of the NavAction values.
 */
package com.garvotia.driver.tasks.universalCheckout.taxExempt

import android.os.Parcel
import android.os.Parcelable

import com.garvotia.driver.tasks.universalCheckout.models.CheckoutSteps
import com.garvotia.mvi.model.ComposeUiState
import com.garvotia.mvi.model.MviComposeState
import com.garvotia.mvi.model.MviMessage

import kotlinx.parcelize.Parcelize

sealed class UCOTaxExemptStates: MviComposeState {
    @Parcelize
    data class UCOTaxExemptState(
        override val uiState: UCOTaxExemptUiState,
        val navAction: MviMessage<NavAction>? = null
    ): MviComposeState, Parcelable

    /**
     * A freshly built UI state is not loading, expects the IMAGE_URL format and holds an empty
     * number.
     */
    @Parcelize
    data class UCOTaxExemptUiState(
        val isLoading: Boolean = false,
        val taxExemptNumberFormat: CheckoutSteps.TaxExemptNumberFormat = CheckoutSteps.TaxExemptNumberFormat.IMAGE_URL,
        val taxExemptNumber: String = ""
    ): ComposeUiState, Parcelable

    enum class NavAction {
        SHOW_NEXT_CHECKOUT_STEP,
        CLOSE_CHECKOUT_SESSION,
        SHOW_NETWORK_ERROR,
        SHOW_SERVER_ERROR,
        CALL_CARE
    }
}
