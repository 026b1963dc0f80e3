/*
 * Holds the displayed text and pickup flag for the confirmation screen, and writes them to or
 * reads them from a Parcel in one fixed order.
 */
package com.garvotia.driver.help.cancellation.model

import android.os.Parcel
import android.os.Parcelable
import com.garvotia.mvi.model.ComposeUiState

data class CancellationReasonConfirmationUiState(
    val reason: String? = null,
    val reasonSubtitle: String? = null,
    val displayOrderId: String? = null,
    val isPostPickup: Boolean = false
) : ComposeUiState, Parcelable {
    /**
     * Reads in the order writeToParcel writes: three strings, then the flag.
     */
    constructor(parcel: Parcel) : this(
        reason = parcel.readString(),
        reasonSubtitle = parcel.readString(),
        displayOrderId = parcel.readString(),
        isPostPickup = parcel.readInt() != 0
    ) {
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(reason)
        dest.writeString(reasonSubtitle)
        dest.writeString(displayOrderId)
        // The flag is stored as an int, 1 for true and 0 for false, and reading treats any nonzero
        // value as true.
        dest.writeInt(if (isPostPickup) 1 else 0)
    }

    override fun describeContents() = 0

    companion object CREATOR : Parcelable.Creator<CancellationReasonConfirmationUiState> {
        override fun createFromParcel(parcel: Parcel) = CancellationReasonConfirmationUiState(parcel)
        override fun newArray(size: Int) = arrayOfNulls<CancellationReasonConfirmationUiState>(size)
    }
}
