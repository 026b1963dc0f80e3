/*
 * Screen state pairing the UI model with an optional one-off action message. Both fields have
 * defaults, so the no-argument constructor gives the initial state, and Parcelable lets it be
 * saved to a Bundle.
 */
package com.garvotia.driver.neon.account.personalinfov2.editphone

import android.os.Parcelable
import com.garvotia.mvi.model.MviComposeState
import com.garvotia.mvi.model.MviMessage
import kotlinx.parcelize.Parcelize

@Parcelize
data class EditPhoneNumberState(
    override val uiState: EditPhoneNumberUiState = EditPhoneNumberUiState(),
    val uiAction: MviMessage<UiAction>? = null
) : MviComposeState, Parcelable {

    /**
     * One-off outcomes: open verification with the formatted number and request token, go back, or
     * show an SMS-code error for a number.
     */
    sealed class UiAction {
        data class NavigateToVerifyPhoneScreen(val formattedNumber: String, val requestToken: String) : UiAction()
        data object NavigateBack : UiAction()
        data class ShowRequestSmsCodeError(val phoneNumber: String) : UiAction()
    }
}
