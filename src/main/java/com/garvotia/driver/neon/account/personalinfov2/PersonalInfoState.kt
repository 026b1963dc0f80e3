/*
 * Holds the personal info screen's MVI state: the composable UI content plus optional one-shot
 * navigation and UI messages, each wrapped in MviMessage. Parceling is done by hand: writeToParcel
 * writes the three values in declaration order, and CREATOR reads them back in that same order, so
 * both sides must change together.
 */
package com.garvotia.driver.neon.account.personalinfov2

import android.os.Parcel
import android.os.Parcelable
import com.garvotia.driver.onboarding.screens.security.OTPLoginFragment
import com.garvotia.mvi.model.ComposeUiState
import com.garvotia.mvi.model.MviComposeState
import com.garvotia.mvi.model.MviMessage

data class PersonalInfoState(
    override val uiState: ComposeUiState = PersonalInfoUiState(),
    val navAction: MviMessage<NavAction>? = null,
    val uiAction: MviMessage<UiAction>? = null
) : MviComposeState, Parcelable {

    /**
     * Destinations the screen can request; they travel in navAction, separate from the rendered
     * uiState.
     */
    enum class NavAction {
        EDIT_PHOTO,
        EDIT_CHOSEN_NAME,
        EDIT_PHONE_NUMBER,
        EDIT_HOME_ADDRESS,
        EDIT_BANK_INFO,
        EDIT_BANK_AND_CARD_INFO,
        TAX_INFORMATION,
        PROOF_OF_HEALTH_INSURANCE,
        LOGOUT
    }

    /**
     * One-off UI effects such as prompts, dialogs and external flows; the two data classes carry
     * the URL or fragment their flow needs to launch.
     */
    sealed class UiAction {
        data object ShowPasswordValidation : UiAction()

        data object ShowPasswordValidationError : UiAction()

        data object ShowBiometricPrompt : UiAction()

        data object ShowDeleteAccountDialog : UiAction()

        data class LaunchDeleteAccountFlow(val deleteAccountFlowUrl: String) : UiAction()

        data class LaunchOtpLoginFlow(val loginFragment: OTPLoginFragment) : UiAction()
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeParcelable(uiState, flags)
        parcel.writeParcelable(navAction, flags)
        parcel.writeParcelable(uiAction, flags)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<PersonalInfoState> {
            override fun createFromParcel(parcel: Parcel): PersonalInfoState {
                // uiState is read with a non-null assertion, so a parcel whose first value is null
                // fails here, while the two messages may come back null.
                return PersonalInfoState(
                    parcel.readParcelable<ComposeUiState>(PersonalInfoState::class.java.classLoader)!!,
                    parcel.readParcelable<MviMessage<NavAction>>(PersonalInfoState::class.java.classLoader),
                    parcel.readParcelable<MviMessage<UiAction>>(PersonalInfoState::class.java.classLoader)
                )
            }

            override fun newArray(size: Int): Array<PersonalInfoState?> {
                return arrayOfNulls(size)
            }
        }
    }
}
