/*
 * Models the loyalty checkout screen's state: a parcelable state pairs the UI fields with an
 * optional navigation message, null by default, that carries one of five next-step actions.
 */
package com.garvotia.driver.tasks.universalCheckout.loyalty

import com.garvotia.driver.tasks.universalCheckout.models.CheckoutSteps
import com.garvotia.mvi.model.ComposeUiState
import com.garvotia.mvi.model.MviComposeState
import com.garvotia.mvi.model.MviMessage
import kotlinx.parcelize.Parcelize

sealed class UCOLoyaltyStates : MviComposeState {

    @Parcelize
    data class UCOLoyaltyState(
        override val uiState: UCOLoyaltyUiState,
        val navAction: MviMessage<NavAction>? = null
    ) : MviComposeState

    enum class NavAction {
        SHOW_NEXT_CHECKOUT_STEP,
        CLOSE_CHECKOUT_SESSION,
        SHOW_NETWORK_ERROR,
        SHOW_SERVER_ERROR,
        CALL_CARE
    }

    /**
     * Defaults give a screen that is not loading and uses the IMAGE_URL number format.
     */
    @Parcelize
    data class UCOLoyaltyUiState(
        val isLoading: Boolean = false,
        val loyaltyNumberFormat: CheckoutSteps.LoyaltyNumberFormat = CheckoutSteps.LoyaltyNumberFormat.IMAGE_URL,
        val loyaltyNumber: String = ""
    ): ComposeUiState
}
