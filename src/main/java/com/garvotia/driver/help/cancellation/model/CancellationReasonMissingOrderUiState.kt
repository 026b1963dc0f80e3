/*
 * Holds the single optional reason text for the missing-order screen, and writes it to or reads it
 * from a Parcel.
 */
package com.garvotia.driver.help.cancellation.model

import android.os.Parcel
import android.os.Parcelable
import com.garvotia.mvi.model.ComposeUiState

data class CancellationReasonMissingOrderUiState(
    val reason: String? = null
) : ComposeUiState, Parcelable {
    /**
     * Reads the one string that writeToParcel wrote; a null reason round-trips as null.
     */
    constructor(parcel: Parcel) : this(
        reason = parcel.readString()
    ) {
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(reason)
    }

    override fun describeContents() = 0

    companion object CREATOR : Parcelable.Creator<CancellationReasonMissingOrderUiState> {
        override fun createFromParcel(parcel: Parcel) = CancellationReasonMissingOrderUiState(parcel)
        override fun newArray(size: Int) = arrayOfNulls<CancellationReasonMissingOrderUiState>(size)
    }
}
