/*
 * Holds the text and flag shown on the cancellation confirmation screen and flattens them to a
 * Parcel as three nullable strings followed by an int. The CREATOR reads the fields in the exact
 * order writeToParcel writes them, so the two must change together.
 */
package com.garvotia.driver.help.model

import android.os.Parcel
import android.os.Parcelable
import com.garvotia.mvi.model.ComposeUiState

data class CancellationReasonConfirmationUiState(
    val reason: String? = null,
    val reasonSubtitle: String? = null,
    val displayOrderId: String? = null,
    val isPostPickup: Boolean = false,
) : ComposeUiState {

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(reason)
        dest.writeString(reasonSubtitle)
        dest.writeString(displayOrderId)
        // The flag is stored as an int, 1 for true and 0 for false, and the reader treats any
        // non-zero value as true.
        dest.writeInt(if (isPostPickup) 1 else 0)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<CancellationReasonConfirmationUiState> =
            object : Parcelable.Creator<CancellationReasonConfirmationUiState> {
                override fun createFromParcel(parcel: Parcel): CancellationReasonConfirmationUiState {
                    return CancellationReasonConfirmationUiState(
                        reason = parcel.readString(),
                        reasonSubtitle = parcel.readString(),
                        displayOrderId = parcel.readString(),
                        isPostPickup = parcel.readInt() != 0,
                    )
                }

                override fun newArray(size: Int): Array<CancellationReasonConfirmationUiState?> {
                    return arrayOfNulls(size)
                }
            }
    }
}
