/*
 * Fields the verification screen renders: the phone number shown, plus separate loading flags so
 * verify and resend progress independently.
 */
package com.garvotia.driver.neon.account.personalinfov2.verifyPhone.model

import com.garvotia.mvi.model.ComposeUiState
import kotlinx.parcelize.Parcelize

@Parcelize
data class VerifyPhoneNumberUiState(
    val phoneNumber: String = "",
    val isVerifyLoading: Boolean = false,
    val isResendLoading: Boolean = false
) : ComposeUiState
