/*
 * Holds the parcelable state for finishing a QR checkout: a UI state with a loading flag, plus an
 * optional navigation message, wrapped in MviMessage, whose action chooses the next dialog or
 * error screen.
 */
package com.garvotia.driver.tasks.shopAndPay.qrCode.finishingCheckout

import android.os.Parcelable
import com.garvotia.driver.helpers.SNPQrCheckoutIssue
import com.garvotia.mvi.model.ComposeUiState
import com.garvotia.mvi.model.MviComposeState
import com.garvotia.mvi.model.MviMessage
import kotlinx.parcelize.Parcelize

sealed class SNPFinishingCheckoutStates : MviComposeState {

    @Parcelize
    data class SNPFinishingCheckoutState(
        override val uiState: SNPFinishingCheckoutUiState = SNPFinishingCheckoutUiState(),
        val navData: MviMessage<NavData>? = null
    ) : SNPFinishingCheckoutStates(), Parcelable

    /**
     * Each value is one navigation outcome carried inside NavData.
     */
    enum class NavAction {
        SHOW_FINALIZE_PAYMENT_DIALOG,
        SHOW_UPLOAD_RECEIPT,
        SHOW_THERES_A_PROBLEM,
        PAYMENT_STATUS_UPDATE_NETWORK_ERROR,
        PAYMENT_STATUS_UPDATE_SERVER_ERROR
    }

    /**
     * The title and issue map default to null, so an action can be sent alone.
     */
    @Parcelize
    data class NavData(
        val navAction: NavAction,
        val tapDialogTitle: String? = null,
        val tapIssues: Map<String, SNPQrCheckoutIssue>? = null
    ) : Parcelable

    /**
     * isLoading starts false in the default state.
     */
    @Parcelize
    data class SNPFinishingCheckoutUiState(
        val isLoading: Boolean = false
    ) : ComposeUiState, Parcelable
}
