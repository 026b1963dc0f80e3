/*
 * Keeps the OTP screen's display fields and parcels them by hand: booleans as 1 or 0 ints, strings
 * unchanged, and the stage as its enum constant name.
 */
package com.garvotia.driver.onboarding.screens.security

import android.os.Parcel
import android.os.Parcelable
import com.garvotia.mvi.model.ComposeUiState

data class OtpUiState(
    val displayEmail: String = "",
    val loading: Boolean = false,
    val generalError: Boolean = false,
    val resent: Boolean = false,
    val enteredCode: String = "",
    val verificationFailed: Boolean = false,
    val stage: OtpStage = OtpStage.Email
) : ComposeUiState {
    @Suppress("EmptyFunctionBlock")
    companion object CREATOR : Parcelable.Creator<OtpUiState> {
        /**
         * The read order must match writeToParcel: a string, three ints, a string, an int, then
         * the stage string. A null string read makes the !! throw.
         */
        override fun createFromParcel(parcel: Parcel): OtpUiState {
            return OtpUiState(
                displayEmail = parcel.readString()!!,
                loading = parcel.readInt() != 0,
                generalError = parcel.readInt() != 0,
                resent = parcel.readInt() != 0,
                enteredCode = parcel.readString()!!,
                verificationFailed = parcel.readInt() != 0,
                stage = OtpStage.valueOf(parcel.readString()!!)
            )
        }

        override fun newArray(size: Int): Array<OtpUiState?> = arrayOfNulls(size)
    }

    override fun describeContents(): Int = 0

    /**
     * OtpState.writeToParcel also calls this to append these fields into its own parcel. The
     * layout must therefore stay what createFromParcel expects, whether it reads on its own or
     * inside an OtpState.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(displayEmail)
        parcel.writeInt(if (loading) 1 else 0)
        parcel.writeInt(if (generalError) 1 else 0)
        parcel.writeInt(if (resent) 1 else 0)
        parcel.writeString(enteredCode)
        parcel.writeInt(if (verificationFailed) 1 else 0)
        // Only the constant name is stored. Renaming an OtpStage constant makes valueOf throw an
        // IllegalArgumentException for parcels that hold the old name.
        parcel.writeString(stage.name)
    }

    // Verification needs a full six-digit code and no request in flight
    @Suppress("MagicNumber")
    val verifyEnabled: Boolean
        get() = !loading && enteredCode.length == 6
}
