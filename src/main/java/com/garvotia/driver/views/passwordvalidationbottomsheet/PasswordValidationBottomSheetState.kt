/*
 * Holds the bottom sheet's UI flags plus two one-time messages, and writes them to a Parcel by
 * hand. Values are read back by position, so writeToParcel and CREATOR must keep the same field
 * order.
 */
package com.garvotia.driver.views.passwordvalidationbottomsheet

import android.os.Parcel
import android.os.Parcelable
import com.garvotia.driver.onboarding.screens.security.OTPLoginFragment
import com.garvotia.mvi.model.MviMessage
import com.garvotia.mvi.model.MviState

data class PasswordValidationBottomSheetState(
    val submitButtonEnabled: Boolean = false,
    val submitButtonLoading: Boolean = false,
    val passwordInputEnabled: Boolean = true,
    val hasError: Boolean = false,
    val validatedPassword: MviMessage<Boolean>? = null,
    val otpFlow: MviMessage<OTPLoginFragment> = MviMessage.empty()
) : MviState {
    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
        // Booleans are written as 1 or 0 and read back with != 0, so true writes 1 and reads back
        // as true.
        writeInt(if (submitButtonEnabled) 1 else 0)
        writeInt(if (submitButtonLoading) 1 else 0)
        writeInt(if (passwordInputEnabled) 1 else 0)
        writeInt(if (hasError) 1 else 0)
        // validatedPassword may be null, but otpFlow defaults to an empty message rather than
        // null, which the reader relies on with !!.
        writeParcelable(validatedPassword, flags)
        writeParcelable(otpFlow, flags)
    }

    companion object {
        @JvmField
        @Suppress("unused")
        val CREATOR = object : Parcelable.Creator<PasswordValidationBottomSheetState> {
            override fun createFromParcel(source: Parcel) = PasswordValidationBottomSheetState(
                submitButtonEnabled = source.readInt() != 0,
                submitButtonLoading = source.readInt() != 0,
                passwordInputEnabled = source.readInt() != 0,
                hasError = source.readInt() != 0,
                validatedPassword = source.readParcelable(PasswordValidationBottomSheetState::class.java.classLoader),
                otpFlow = source.readParcelable(PasswordValidationBottomSheetState::class.java.classLoader)!!
            )

            override fun newArray(size: Int) = arrayOfNulls<PasswordValidationBottomSheetState>(size)
        }
    }
}
