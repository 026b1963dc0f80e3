/*
 * Carries the four display values for the submit-description step. It writes them to a Parcel in a
 * fixed order: three nullable strings, then the flag as an int.
 */
package com.garvotia.driver.help.model

import android.os.Parcel
import android.os.Parcelable
import com.garvotia.mvi.model.ComposeUiState

/**
 * Every field has a default, so an empty instance with null strings and false is valid and serves
 * as the outer state's default.
 */
data class CancelationReasonSubmitDescriptionUiState(
    val reason: String? = null,
    val reasonSubtitle: String? = null,
    val displayOrderId: String? = null,
    val isPostPickup: Boolean = false
) : ComposeUiState {

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // writeString accepts null, so unlike the nested objects in the outer state these strings
        // need no presence marker.
        dest.writeString(reason)
        dest.writeString(reasonSubtitle)
        dest.writeString(displayOrderId)
        // True is stored as 1 and false as 0; the reader treats any non-zero int as true.
        dest.writeInt(if (isPostPickup) 1 else 0)
    }

    class Creator : Parcelable.Creator<CancelationReasonSubmitDescriptionUiState> {

        override fun createFromParcel(parcel: Parcel): CancelationReasonSubmitDescriptionUiState {
            // Kotlin evaluates named arguments in the order they are written, so these reads
            // follow the write order.
            return CancelationReasonSubmitDescriptionUiState(
                reason = parcel.readString(),
                reasonSubtitle = parcel.readString(),
                displayOrderId = parcel.readString(),
                isPostPickup = parcel.readInt() != 0
            )
        }

        override fun newArray(size: Int) = Array<CancelationReasonSubmitDescriptionUiState?>(size) { null }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<CancelationReasonSubmitDescriptionUiState> = Creator()
    }
}
