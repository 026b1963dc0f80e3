/*
 * Holds the two states of the phone-change flow, one for entering a number and one for verifying
 * it, with navigation and error values wrapped in MviMessage.
 */
package com.garvotia.driver.neon.account.personalinfo.editphone

import com.garvotia.mvi.model.MviMessage
import com.garvotia.mvi.model.MviState
import kotlinx.parcelize.Parcelize

/**
 * Only the two nested states extend this sealed class, so a when over it can be exhaustive.
 */
sealed class EditPhoneStates : MviState {

    @Parcelize
    data class EditPhoneState(
        val hasValidNumber: Boolean = false,
        val inputNumberMessage: MviMessage<String>? = null,
        val makingRequest: Boolean = false,
        val moveToNextScreen: MviMessage<Boolean>? = null,
        val errorState: MviMessage<EditPhoneFragmentErrorState>? = null
    ) : EditPhoneStates()

    /**
     * The number has no default, and verifying and resending are tracked by separate flags.
     */
    @Parcelize
    data class VerifyPhoneState(
        val newNumber: String,
        val makingVerificationRequest: Boolean = false,
        val makingResendCodeRequest: Boolean = false,
        val moveToNextScreen: MviMessage<Boolean>? = null,
        val errorState: MviMessage<ErrorState>? = null
    ) : EditPhoneStates() {

        /**
         * Pairs message and action resource ids with an optional intent for the action.
         */
        data class ErrorState(
            val messageRes: Int,
            val actionMessageRes: Int,
            val actionIntent: EditPhoneIntents? = null
        )
    }
}
