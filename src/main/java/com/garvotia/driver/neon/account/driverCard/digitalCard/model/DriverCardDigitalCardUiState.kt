/*
 * Holds the digital driver card screen state and copies it to and from a Parcel by hand. The write
 * order in writeToParcel and the read order in createFromParcel must stay in step.
 */
package com.garvotia.driver.neon.account.driverCard.digitalCard.model

import android.os.Parcel
import android.os.Parcelable
import com.garvotia.mvi.model.ComposeUiState

data class DriverCardDigitalCardUiState(
    val lastFour: String? = null,
    val isLoading: Boolean = false,
    val showErrorBanner: Boolean = false,
    val errorBannerTitle: String? = null
) : ComposeUiState {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(lastFour)
        // Booleans are stored as ints, 1 for true and 0 for false; on reading, any nonzero value
        // becomes true.
        parcel.writeInt(if (isLoading) 1 else 0)
        parcel.writeInt(if (showErrorBanner) 1 else 0)
        parcel.writeString(errorBannerTitle)
    }

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<DriverCardDigitalCardUiState> {
        /**
         * Arguments are read by position in the exact order writeToParcel wrote them, so a new
         * field needs matching edits on both sides.
         */
        override fun createFromParcel(parcel: Parcel) = DriverCardDigitalCardUiState(
            parcel.readString(),
            parcel.readInt() != 0,
            parcel.readInt() != 0,
            parcel.readString()
        )

        override fun newArray(size: Int) = arrayOfNulls<DriverCardDigitalCardUiState>(size)
    }
}
