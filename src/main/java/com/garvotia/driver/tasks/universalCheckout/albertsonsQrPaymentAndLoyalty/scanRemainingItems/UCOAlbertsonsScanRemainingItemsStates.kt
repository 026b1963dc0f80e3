/*
 * Holds the state of the Albertsons remaining-items scan step: a parcelable screen state with a
 * loading flag, plus an optional navigation message whose payload pairs an action with an optional
 * dialog title and issue map.
 */
package com.garvotia.driver.tasks.universalCheckout.albertsonsQrPaymentAndLoyalty.scanRemainingItems

import android.os.Parcelable
import com.garvotia.driver.helpers.UCOAlbertsonsQrCheckoutIssue
import com.garvotia.mvi.model.ComposeUiState
import com.garvotia.mvi.model.MviComposeState
import com.garvotia.mvi.model.MviMessage
import kotlinx.parcelize.Parcelize

sealed class UCOAlbertsonsScanRemainingItemsStates : MviComposeState {

    @Parcelize
    data class UCOAlbertsonsScanRemainingItemsUiState(
        val isLoading: Boolean = false
    ) : ComposeUiState, Parcelable

    @Parcelize
    data class UCOAlbertsonsScanRemainingItemsState(
        override val uiState: UCOAlbertsonsScanRemainingItemsUiState = UCOAlbertsonsScanRemainingItemsUiState(),
        val navData: MviMessage<NavData>? = null
    ) : UCOAlbertsonsScanRemainingItemsStates(), Parcelable

    enum class NavAction {
        SHOW_RECEIPT_CONFIRMATION_DIALOG,
        SHOW_NEXT_CHECKOUT_STEP,
        CLOSE_CHECKOUT_SESSION,
        SHOW_NETWORK_ERROR,
        SHOW_SERVER_ERROR,
        CALL_CARE,
        SHOW_THERES_A_PROBLEM
    }

    @Parcelize
    data class NavData(
        val navAction: NavAction,
        val tapDialogTitle: String? = null,
        val tapIssues: Map<String, UCOAlbertsonsQrCheckoutIssue>? = null
    ) : Parcelable
}
