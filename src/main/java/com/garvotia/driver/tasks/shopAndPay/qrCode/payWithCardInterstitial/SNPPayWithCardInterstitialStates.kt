/*
 * Holds the screen state for the pay-with-card interstitial: a parcelable state pairing a
 * loading-only UI state with an optional navigation message, whose payload names one action plus
 * an optional dialog title and checkout issues.
 */
package com.garvotia.driver.tasks.shopAndPay.qrCode.payWithCardInterstitial

import android.os.Parcelable
import com.garvotia.driver.helpers.SNPMarqetaCheckoutIssue
import com.garvotia.mvi.model.ComposeUiState
import com.garvotia.mvi.model.MviComposeState
import com.garvotia.mvi.model.MviMessage
import kotlinx.parcelize.Parcelize

sealed class SNPPayWithCardInterstitialStates : MviComposeState {

    @Parcelize
    data class SNPPayWithCardInterstitialState(
        override val uiState: SNPPayWithCardInterstitialUiState = SNPPayWithCardInterstitialUiState(),
        val navData: MviMessage<NavData>? = null
    ) : SNPPayWithCardInterstitialStates(), Parcelable

    @Parcelize
    data class NavData(
        val navAction: NavAction? = null,
        val tapDialogTitle: String? = null,
        val tapIssues: Map<String, SNPMarqetaCheckoutIssue>? = null,
    ) : Parcelable

    enum class NavAction {
        SHOW_GET_ASSISTANCE_DIALOG,
        SHOW_LOYALTY_NUMBER_SCREEN,
        SHOW_THERES_A_PROBLEM,
        SHOW_REASSIGN_DIALOG,
        NAVIGATE_HOME,
        SHOW_REASSIGN_ERROR,
        SHOW_UPLOAD_RECEIPT,
        SHOW_FINALIZE_PAYMENT_DIALOG
    }

    @Parcelize
    data class SNPPayWithCardInterstitialUiState(
        val isLoading: Boolean = false,
    ) : Parcelable, ComposeUiState
}
