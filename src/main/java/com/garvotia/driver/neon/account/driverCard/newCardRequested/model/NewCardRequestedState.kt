/*
 * Parcelable screen state that pairs the UI state with an optional navigation message. Fields are
 * written and read in a fixed order, so writeToParcel and createFromParcel must change together.
 */
package com.garvotia.driver.neon.account.driverCard.newCardRequested.model

import android.os.Parcel
import android.os.Parcelable

import com.garvotia.mvi.model.MviComposeState
import com.garvotia.mvi.model.MviMessage

data class NewCardRequestedState(
    override val uiState: NewCardRequestedUiState = NewCardRequestedUiState(),
    val navAction: MviMessage<NavAction>? = null
): MviComposeState, Parcelable {

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        uiState.writeToParcel(dest, flags)
        // A null navAction is written as well and reads back as null.
        dest.writeParcelable(navAction, flags)
    }

    companion object CREATOR : Parcelable.Creator<NewCardRequestedState> {
        override fun createFromParcel(dest: Parcel): NewCardRequestedState {
            // Reads the UI state first, matching the write order above.
            return NewCardRequestedState(
                NewCardRequestedUiState.createFromParcel(dest),
                dest.readParcelable(NewCardRequestedState::class.java.classLoader)
            )
        }

        override fun newArray(size: Int): Array<NewCardRequestedState?> {
            return arrayOfNulls(size)
        }
    }
}
