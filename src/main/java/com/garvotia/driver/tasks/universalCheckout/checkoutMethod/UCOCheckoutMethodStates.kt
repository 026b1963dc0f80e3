/*
 * Models the checkout-method screen's state: a parcelable UI state carrying only a loading flag,
 * wrapped in a screen state that may also carry a navigation message naming one of five actions.
 */
package com.garvotia.driver.tasks.universalCheckout.checkoutMethod

import com.garvotia.mvi.model.ComposeUiState
import com.garvotia.mvi.model.MviComposeState
import com.garvotia.mvi.model.MviMessage
import kotlinx.parcelize.Parcelize

sealed class UCOCheckoutMethodStates : MviComposeState {

    @Parcelize
    data class UCOCheckoutMethodUiState(
        val isLoading: Boolean = false
    ) : ComposeUiState

    /**
     * navAction defaults to null, so a state built from a UI state alone carries no navigation
     * request.
     */
    @Parcelize
    data class UCOCheckoutMethodState(
        override val uiState: UCOCheckoutMethodUiState,
        val navAction: MviMessage<NavAction>? = null
    ) : MviComposeState

    enum class NavAction {
        SHOW_NEXT_CHECKOUT_STEP,
        CLOSE_CHECKOUT_SESSION,
        SHOW_NETWORK_ERROR,
        SHOW_SERVER_ERROR,
        CALL_CARE,
    }
}
