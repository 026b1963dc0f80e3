/*
 * Holds the parcelable state for the credit-card payment checkout screen. The top-level state
 * pairs a UI state, made of a loading flag and a card layout type, with an optional navigation
 * message wrapped in MviMessage. NavData carries a NavAction plus the data that action may use: a
 * dialog title, a map of issues or a wallet PendingIntent.
 */
package com.garvotia.driver.tasks.universalCheckout.creditCardPayment

import android.app.PendingIntent
import android.os.Parcelable
import com.garvotia.driver.helpers.UCOCreditCardPaymentIssues
import com.garvotia.mvi.model.ComposeUiState
import com.garvotia.mvi.model.MviComposeState
import com.garvotia.mvi.model.MviMessage
import kotlinx.parcelize.Parcelize

sealed class UCOCreditCardPaymentStates: MviComposeState {

    @Parcelize
    data class UCOCreditCardPaymentState(
        override val uiState: UCOCreditCardPaymentUiState = UCOCreditCardPaymentUiState(),
        val navData: MviMessage<NavData>? = null
    )  : UCOCreditCardPaymentStates(), Parcelable

    @Parcelize
    data class UCOCreditCardPaymentUiState(
        val isLoading: Boolean = false,
        val uiType: UIType = UIType.CREDIT_CARD_ONLY
    ): ComposeUiState, Parcelable

    /**
     * Every field defaults to null, so an instance carries only the fields that are set.
     */
    @Parcelize
    data class NavData(
        val navAction: NavAction? = null,
        val tapDialogTitle: String? = null,
        val tapIssues: Map<String, UCOCreditCardPaymentIssues>? = null,
        val openWalletIntent: PendingIntent? = null
    ): Parcelable

    enum class NavAction{
        SHOW_ADD_TO_WALLET,
        OPEN_GOOGLE_WALLET,
        SHOW_OPEN_GOOGLE_WALLET_ERROR,
        SHOW_RECEIPT_CONFIRMATION_DIALOG,
        SHOW_NEXT_CHECKOUT_STEP,
        CLOSE_CHECKOUT_SESSION,
        SHOW_THERES_A_PROBLEM,
        SHOW_REASSIGN_DIALOG,
        SHOW_THERES_A_PROBLEM_SOMETHING_ELSE,
        SHOW_THERES_A_PROBLEM_PAYMENT,
        SHOW_NETWORK_ERROR,
        NAVIGATE_HOME,
        SHOW_REASSIGN_ERROR,
        SHOW_SERVER_ERROR,
        CALL_CARE,
        SHOW_ENABLE_NFC,
        SHOW_ADD_CARD_DIALOG,
        SHOW_USE_DIGITAL_CARD_DIALOG
    }

    /**
     * CREDIT_CARD_ONLY is the default layout in UCOCreditCardPaymentUiState.
     */
    enum class UIType{
        CREDIT_CARD_ONLY,
        ACTIVATE_CARD_IN_WALLET,
        NO_ACTIVE_CARD_IN_WALLET
    }
}
