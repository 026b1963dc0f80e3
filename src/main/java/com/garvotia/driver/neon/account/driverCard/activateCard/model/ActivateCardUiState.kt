/*
 * Holds the activate-card screen's UI state and makes it Parcelable by hand. writeToParcel and
 * CREATOR must keep the same field order and encodings: the flag goes first as an int, then the
 * focus value as its enum name.
 */
package com.garvotia.driver.neon.account.driverCard.activateCard.model

import android.os.Parcel
import android.os.Parcelable
import com.garvotia.mvi.model.ComposeUiState

data class ActivateCardUiState(
    val requestInProgress: Boolean = false,
    val focusState: ActivationFocusState = ActivationFocusState.UNSELECTED,
) : ComposeUiState {
    /**
     * Zero means the parcel carries no file descriptors.
     */
    override fun describeContents() = 0
    override fun writeToParcel(pc: Parcel, flags: Int) = with(pc) {
        // The Boolean is written as 1 or 0; any non-zero int reads back as true.
        writeInt(if (requestInProgress) 1 else 0)
        writeString(focusState.name)
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<ActivateCardUiState> {
            // Fields are read in write order. valueOf throws if the stored name is not an
            // ActivationFocusState entry, and a null string fails at the !! check.
            override fun createFromParcel(pc: Parcel) = ActivateCardUiState(
                requestInProgress = pc.readInt() != 0,
                focusState = ActivationFocusState.valueOf(pc.readString()!!),
            )
            override fun newArray(size: Int) = arrayOfNulls<ActivateCardUiState>(size)
        }
    }
}
