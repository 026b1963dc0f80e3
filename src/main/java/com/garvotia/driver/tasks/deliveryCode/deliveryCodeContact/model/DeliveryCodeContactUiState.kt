/*
 * Carries the two flags the contact screen renders, whether contact is free and whether a spinner
 * shows, and parcels them as two ints.
 */
package com.garvotia.driver.tasks.deliveryCode.deliveryCodeContact.model

import android.os.Parcel
import android.os.Parcelable
import com.garvotia.mvi.model.ComposeUiState

data class DeliveryCodeContactUiState(
    val isContactFree: Boolean = false,
    val showLoading: Boolean = false
) : ComposeUiState {
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<DeliveryCodeContactUiState> =
            object : Parcelable.Creator<DeliveryCodeContactUiState> {
                override fun createFromParcel(parcel: Parcel): DeliveryCodeContactUiState =
                    DeliveryCodeContactUiState(
                        isContactFree = parcel.readInt() != 0,
                        showLoading = parcel.readInt() != 0
                    )

                override fun newArray(size: Int): Array<DeliveryCodeContactUiState?> = arrayOfNulls(size)
            }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // Booleans go out as 1 or 0 in this order, isContactFree then showLoading; the reader
        // treats any nonzero int as true, so swapping these lines would swap the flags on restore.
        parcel.writeInt(if (isContactFree) 1 else 0)
        parcel.writeInt(if (showLoading) 1 else 0)
    }
}
