/*
 * Holds the clock-out warning screen state and converts it to and from an Android Parcel by hand.
 * The outer state writes its UI part inline, field by field, and then the optional navigation
 * message. Its creator reads these back in that same order. The UI part stores the two nullable
 * texts and encodes the image flag as an int.
 */
package com.garvotia.driver.fullscreen_takeovers.clockout_warning.model

import android.os.Parcel
import android.os.Parcelable

import com.garvotia.mvi.model.ComposeUiState
import com.garvotia.mvi.model.MviComposeState
import com.garvotia.mvi.model.MviMessage

data class ClockoutWarningState(
    override val uiState: ClockoutWarningUiState = ClockoutWarningUiState(),
    val navAction: MviMessage<NavAction>? = null,
) : MviComposeState {

    data class ClockoutWarningUiState(
        val title: String? = null,
        val description: String? = null,
        val showNewImage: Boolean = false,
    ) : ComposeUiState {

        override fun describeContents() = 0

        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeString(title)
            dest.writeString(description)
            // The flag is written as 1 or 0, and reading treats any nonzero int as true.
            dest.writeInt(if (showNewImage) 1 else 0)
        }

        companion object CREATOR : Parcelable.Creator<ClockoutWarningUiState> {
            override fun createFromParcel(parcel: Parcel) =
                ClockoutWarningUiState(parcel.readString(), parcel.readString(), parcel.readInt() != 0)
            override fun newArray(size: Int) = arrayOfNulls<ClockoutWarningUiState>(size)
        }
    }

    enum class NavAction {
        DISMISS
    }

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // The UI part is written inline with no type marker, so createFromParcel must read it with
        // the UI creator before reading the navigation message.
        uiState.writeToParcel(dest, flags)
        // A null navAction is written as a null parcelable and is read back as null.
        dest.writeParcelable(navAction, flags)
    }

    companion object CREATOR : Parcelable.Creator<ClockoutWarningState> {
        override fun createFromParcel(parcel: Parcel) = ClockoutWarningState(
            ClockoutWarningUiState.CREATOR.createFromParcel(parcel),
            parcel.readParcelable(ClockoutWarningState::class.java.classLoader)
        )
        override fun newArray(size: Int) = arrayOfNulls<ClockoutWarningState>(size)
    }
}
