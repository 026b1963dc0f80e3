/*
 * Holds the OTP screen's top-level state and writes its Parcelable form by hand, appending the
 * nested OtpUiState's fields after its own.
 */
package com.garvotia.driver.onboarding.screens.security

import android.os.Parcel
import android.os.Parcelable
import com.garvotia.mvi.model.ComposeUiState
import com.garvotia.mvi.model.MviComposeState
import com.garvotia.mvi.model.MviMessage

data class OtpState(
    val email: String = "",
    val dismiss: MviMessage<Boolean> = MviMessage.empty(),
    val success: Boolean = false,
    override val uiState: OtpUiState = OtpUiState()
) : MviComposeState, ComposeUiState {
    @Suppress("EmptyFunctionBlock")
    companion object CREATOR : Parcelable.Creator<OtpState> {
        override fun createFromParcel(parcel: Parcel): OtpState {
            // Fields are read in exactly the order writeToParcel wrote them, so reordering either
            // side misaligns every later read. The !! throws if email or dismiss was written as
            // null.
            return OtpState(
                email = parcel.readString()!!,
                dismiss = parcel.readParcelable<MviMessage<Boolean>>(OtpState::class.java.classLoader)!!,
                success = parcel.readInt() != 0,
                uiState = OtpUiState.createFromParcel(parcel)
            )
        }

        override fun newArray(size: Int): Array<OtpState?> = arrayOfNulls(size)
    }

    override fun describeContents(): Int = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(email)
        parcel.writeParcelable(dismiss, flags)
        // Success travels as 1 or 0, and on reading any non-zero int becomes true.
        parcel.writeInt(if (success) 1 else 0)
        // OtpUiState writes into this same parcel rather than as a nested parcelable, so
        // createFromParcel must read it last through OtpUiState.createFromParcel.
        uiState.writeToParcel(parcel, flags)
    }
}
