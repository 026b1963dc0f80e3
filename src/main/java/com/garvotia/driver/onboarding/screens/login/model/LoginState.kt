/*
 * Holds the login screen's UI state as an MviState that Android can write to a Parcel and rebuild
 * from one. Flags and an optional user name sit beside MviMessage fields that wrap payloads such
 * as an Intent, a navigation action, error info or an OTP fragment. The writer and CREATOR must
 * visit the fields in the same order, since a Parcel is read back by position.
 */
package com.garvotia.driver.onboarding.screens.login.model

import android.content.Intent
import android.os.Parcel
import android.os.Parcelable
import com.garvotia.driver.onboarding.model.NavAction
import com.garvotia.driver.onboarding.screens.security.OTPLoginFragment
import com.garvotia.mvi.model.MviMessage
import com.garvotia.mvi.model.MviState

/**
 * Only otp and showBiometricPrompt are non-null, defaulting to MviMessage.empty(); the other
 * messages default to null.
 */
data class LoginState(
    val autoFilledUserName: String? = null,
    val loginEnabled: Boolean = false,
    val loginLoading: Boolean = false,
    val fieldsEnabled: Boolean = true,
    val termsVisible: Boolean = true,
    val intent: MviMessage<Intent>? = null,
    val navAction: MviMessage<NavAction>? = null,
    val displayAuthError: MviMessage<AuthErrorInfo>? = null,
    val displayInvalidClaimError: MviMessage<Boolean>? = null,
    val otp: MviMessage<OTPLoginFragment> = MviMessage.empty(),
    val showBiometricPrompt: MviMessage<Boolean> = MviMessage.empty()
): MviState {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(autoFilledUserName)
        // Booleans are written as 1 or 0 and read back with != 0, so loginEnabled = true writes 1
        // and restores as true.
        parcel.writeInt(if (loginEnabled) 1 else 0)
        parcel.writeInt(if (loginLoading) 1 else 0)
        parcel.writeInt(if (fieldsEnabled) 1 else 0)
        parcel.writeInt(if (termsVisible) 1 else 0)
        parcel.writeParcelable(intent, flags)
        parcel.writeParcelable(navAction, flags)
        parcel.writeParcelable(displayAuthError, flags)
        parcel.writeParcelable(displayInvalidClaimError, flags)
        parcel.writeParcelable(otp, flags)
        parcel.writeParcelable(showBiometricPrompt, flags)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<LoginState> {
        override fun createFromParcel(parcel: Parcel): LoginState {
            // Arguments follow the write order exactly; the last two use !! because those fields
            // are non-null, so reading a null there throws.
            return LoginState(
                parcel.readString(),
                parcel.readInt() != 0,
                parcel.readInt() != 0,
                parcel.readInt() != 0,
                parcel.readInt() != 0,
                parcel.readParcelable<MviMessage<Intent>>(LoginState::class.java.classLoader),
                parcel.readParcelable<MviMessage<NavAction>>(LoginState::class.java.classLoader),
                parcel.readParcelable<MviMessage<AuthErrorInfo>>(LoginState::class.java.classLoader),
                parcel.readParcelable<MviMessage<Boolean>>(LoginState::class.java.classLoader),
                parcel.readParcelable<MviMessage<OTPLoginFragment>>(LoginState::class.java.classLoader)!!,
                parcel.readParcelable<MviMessage<Boolean>>(LoginState::class.java.classLoader)!!
            )
        }

        /**
         * Returns an array of the requested size with every slot null.
         */
        override fun newArray(size: Int): Array<LoginState?> {
            return arrayOfNulls(size)
        }
    }
}
