/*
 * Holds the MVI state for a screen: a sealed state type whose single concrete state pairs a
 * parcelable UI state (a loading flag) with an optional navigation message that defaults to null.
 */
package com.garvotia.driver.tasks.universalCheckout.albertsonsEducation.useHandScanner

import android.os.Parcelable
import com.garvotia.mvi.model.ComposeUiState
import com.garvotia.mvi.model.MviComposeState
import com.garvotia.mvi.model.MviMessage
import kotlinx.parcelize.Parcelize

sealed class UCOAlbertsonsEducationUseHandScannerStates : MviComposeState {
    /**
     * Navigation targets that a state can carry in its navAction message.
     */
    enum class NavAction {
        SHOW_NEXT_CHECKOUT_STEP,
        CLOSE_CHECKOUT_SESSION,
        SHOW_NETWORK_ERROR,
        SHOW_SERVER_ERROR,
        CALL_CARE
    }

    /**
     * UI-facing portion of the state; isLoading defaults to false.
     */
    @Parcelize
    data class UCOAlbertsonsEducationUseHandScannerUiState(
        val isLoading: Boolean = false
    ) : ComposeUiState, Parcelable

    @Parcelize
    data class UseHandScannerState(
        override val uiState: UCOAlbertsonsEducationUseHandScannerUiState,
        val navAction: MviMessage<NavAction>? = null
    ) : UCOAlbertsonsEducationUseHandScannerStates(), Parcelable
}
