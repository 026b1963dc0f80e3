/*
 * Describes what the driver card settings screen shows: card details, progress and which options
 * appear. It can be flattened into a Parcel and rebuilt field by field in the same order.
 */
package com.garvotia.driver.neon.account.driverCard.settings.model

import android.os.Parcel
import android.os.Parcelable

import com.garvotia.mvi.model.ComposeUiState

 data class DriverCardSettingsUiState(
    val cardAssigned: Boolean = false,
    val cardDisplayName: String = "",
    val cardState: String = "",
    val requestInProgress: Boolean = false,
    val suppressGetANewCard: Boolean = false,
    val showContactCare: Boolean = true,
    val contactCareText: String? = null,
) : ComposeUiState, Parcelable {
    /**
     * Decodes each boolean as true when its Int is nonzero. The two display strings use !! because
     * writeToParcel always writes their non-null values.
     */
    constructor(parcel: Parcel) : this(
        parcel.readInt() != 0,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readInt() != 0,
        parcel.readInt() != 0,
        parcel.readInt() != 0,
        parcel.readString(),
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // Booleans are stored as 1 or 0. For example, cardAssigned = true writes 1, which the
        // constructor reads back as true.
        parcel.writeInt(if (cardAssigned) 1 else 0)
        parcel.writeString(cardDisplayName)
        parcel.writeString(cardState)
        parcel.writeInt(if (requestInProgress) 1 else 0)
        parcel.writeInt(if (suppressGetANewCard) 1 else 0)
        parcel.writeInt(if (showContactCare) 1 else 0)
        // Written last and may be null, so the constructor reads it without !! to keep that null.
        parcel.writeString(contactCareText)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<DriverCardSettingsUiState> {
        override fun createFromParcel(parcel: Parcel): DriverCardSettingsUiState {
            return DriverCardSettingsUiState(parcel)
        }

        override fun newArray(size: Int): Array<DriverCardSettingsUiState?> {
            return arrayOfNulls(size)
        }
    }
}
