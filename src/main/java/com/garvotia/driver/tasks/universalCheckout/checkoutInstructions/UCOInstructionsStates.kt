/*
 * Holds the Parcelable state for the checkout instructions screen: a UI state that picks which
 * screen variant to show, starting at LOADING, plus an optional navigation message.
 */
package com.garvotia.driver.tasks.universalCheckout.checkoutInstructions

import android.os.Parcelable
import com.garvotia.mvi.model.ComposeUiState
import com.garvotia.mvi.model.MviComposeState
import com.garvotia.mvi.model.MviMessage
import kotlinx.parcelize.Parcelize

sealed class UCOInstructionsStates : MviComposeState {
    enum class ScreenState {
        LOADING,
        SHOW_INSTRUCTIONS,
        SHOW_NETWORK_ERROR,
        SHOW_SERVER_ERROR
    }

    @Parcelize
    data class UCOInstructionsUiState(
        val screenState: ScreenState = ScreenState.LOADING
    ) : ComposeUiState, Parcelable

    enum class NavAction {
        SHOW_NEXT_CHECKOUT_STEP,
        SHOW_UPDATE_APP_DIALOG,
        CALL_CARE,
    }

    /**
     * navAction defaults to null, so a NavData can exist with no action chosen.
     */
    @Parcelize
    data class NavData(
        val navAction: NavAction? = null,
    ) : Parcelable

    /**
     * navData defaults to null, meaning no navigation is pending.
     */
    @Parcelize
    data class UCOInstructionsState(
        override val uiState: UCOInstructionsUiState = UCOInstructionsUiState(),
        val navData: MviMessage<NavData>? = null,
    ) : UCOInstructionsStates(), Parcelable
}
