/*
 * Defines the closed set of user events a personal info screen sends into its MVI flow:
 * delete-account dialog actions, photo editing, row taps, logout, OTP login success and biometric
 * prompt requests.
 */
package com.garvotia.driver.neon.account.personalinfov2

import com.garvotia.driver.helpers.biometric.BiometricPromptRequest
import com.garvotia.mvi.intent.MviIntent

sealed class PersonalInfoIntents : MviIntent {

    data object OnDeleteAccountDialogShown : PersonalInfoIntents()
    data object OnDeleteAccountPositiveButtonClicked : PersonalInfoIntents()
    data object OnDeleteAccountNegativeButtonClicked : PersonalInfoIntents()

    data object OnEditPhotoClicked : PersonalInfoIntents()
    /**
     * Carries the tapped row's tag so one intent covers every row type.
     */
    data class OnRowClicked(val tag: PersonalInfoRowState.Tag): PersonalInfoIntents()

    data object OnLogoutRequested: PersonalInfoIntents()

    data object OnOtpLoginFlowSuccess: PersonalInfoIntents()

    data class OnBiometricPromptRequest(val request: BiometricPromptRequest) : PersonalInfoIntents()
}
