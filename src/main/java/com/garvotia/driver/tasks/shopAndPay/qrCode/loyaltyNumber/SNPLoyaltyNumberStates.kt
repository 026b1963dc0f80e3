/*
 * Defines the parcelable state of the loyalty-number screen: UI fields, plus an optional
 * navigation message whose payload names an action and may carry a dialog title and issues.
 */
package com.garvotia.driver.tasks.shopAndPay.qrCode.loyaltyNumber

import android.os.Parcelable
import com.garvotia.driver.helpers.SNPMarqetaCheckoutIssue
import com.garvotia.mvi.model.ComposeUiState
import com.garvotia.mvi.model.MviComposeState
import com.garvotia.mvi.model.MviMessage
import kotlinx.parcelize.Parcelize

sealed class SNPLoyaltyNumberStates : MviComposeState {
    /**
     * With all defaults this is the initial state, with no pending navigation.
     */
    @Parcelize
    data class SNPLoyaltyNumberState(
        override val uiState: SNPLoyaltyNumberUiState = SNPLoyaltyNumberUiState(),
        val navData: MviMessage<NavData>? = null,
    ) : SNPLoyaltyNumberStates(), Parcelable
    /**
     * loyaltyNumber starts empty, not null, though null is allowed.
     */
    @Parcelize
    data class SNPLoyaltyNumberUiState(
        val isLoading: Boolean = false,
        val loyaltyNumber: String? = "",
        val showTaxExempt: Boolean = false,
    ) : ComposeUiState, Parcelable
    @Parcelize
    data class NavData(
        val navAction: NavAction? = null,
        val tapDialogTitle: String? = null,
        val tapIssues: Map<String, SNPMarqetaCheckoutIssue>? = null,

        ) : Parcelable

    enum class NavAction {
        SHOW_PAY_WITH_CARD, SHOW_THERES_A_PROBLEM, SHOW_REASSIGN_DIALOG, NAVIGATE_HOME, SHOW_REASSIGN_ERROR
    }
}
