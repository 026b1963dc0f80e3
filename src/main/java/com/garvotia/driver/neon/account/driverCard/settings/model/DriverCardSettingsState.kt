/*
 * Holds the whole settings screen state: the UI fields plus an optional navigation message. It
 * lets Android save and restore both through a Parcel, written and read in matching order.
 */
package com.garvotia.driver.neon.account.driverCard.settings.model

import android.os.Parcel
import android.os.Parcelable

import com.garvotia.mvi.model.MviComposeState
import com.garvotia.mvi.model.MviMessage

 data class DriverCardSettingsState(
    override val uiState: DriverCardSettingsUiState = DriverCardSettingsUiState(),
    val navAction: MviMessage<NavAction>? = null,
) : MviComposeState, Parcelable {
    /**
     * Reads in the exact order writeToParcel writes, UI state first and then the message, so
     * reordering either side alone corrupts the restored state.
     */
    constructor(parcel: Parcel) : this(
        DriverCardSettingsUiState.CREATOR.createFromParcel(parcel),
        parcel.readParcelable(DriverCardSettingsState::class.java.classLoader)
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        uiState.writeToParcel(parcel, flags)
        // A null navAction is written as a null marker, which readParcelable turns back into null.
        parcel.writeParcelable(navAction, flags)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<DriverCardSettingsState> {
        override fun createFromParcel(parcel: Parcel): DriverCardSettingsState {
            return DriverCardSettingsState(parcel)
        }

        override fun newArray(size: Int): Array<DriverCardSettingsState?> {
            return arrayOfNulls(size)
        }
    }
}
