/*
 * Holds the clock-in restriction screen's UI state plus an optional one-shot navigation message,
 * and writes both into a Parcel by hand. writeToParcel and createFromParcel must keep the same
 * order: the uiState fields first, then navData as a class-named parcelable that may be null.
 */
package com.garvotia.driver.availability.v2.state

import android.os.Parcel
import android.os.Parcelable

import com.garvotia.mvi.model.MviComposeState
import com.garvotia.mvi.model.MviMessage

data class ClockInRestrictionState(
    override val uiState: ClockInRestrictionUiState = ClockInRestrictionUiState(),
    val navData: MviMessage<NavData>? = null
) : MviComposeState, Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // uiState is written inline, without a class name, and read back through its CREATOR
        uiState.writeToParcel(parcel, flags)
        parcel.writeParcelable(navData, flags)
    }

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<ClockInRestrictionState> {
        override fun createFromParcel(parcel: Parcel): ClockInRestrictionState = ClockInRestrictionState(
            uiState = ClockInRestrictionUiState.createFromParcel(parcel),
            navData = parcel.readParcelable(ClockInRestrictionState::class.java.classLoader)
        )

        override fun newArray(size: Int): Array<ClockInRestrictionState?> = arrayOfNulls(size)
    }
}
