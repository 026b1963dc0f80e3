/*
 * Keeps the two flags the signature screen renders, submit enabled and loading, and parcels them
 * as two ints in that fixed order.
 */
package com.garvotia.driver.tasks.alcohol.signature.model

import android.os.Parcel
import android.os.Parcelable

import com.garvotia.mvi.model.ComposeUiState

data class AlcoholSignatureUiState(
    val submitEnabled: Boolean = false,
    val isLoading: Boolean = false
) : ComposeUiState {

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // Each boolean is written as 1 or 0, and any nonzero int reads back as true, so the write
        // order must match createFromParcel.
        dest.writeInt(if (submitEnabled) 1 else 0)
        dest.writeInt(if (isLoading) 1 else 0)
    }

    override fun describeContents() = 0

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<AlcoholSignatureUiState> = object : Parcelable.Creator<AlcoholSignatureUiState> {
            override fun createFromParcel(parcel: Parcel) = AlcoholSignatureUiState(
                submitEnabled = parcel.readInt() != 0,
                isLoading = parcel.readInt() != 0
            )

            override fun newArray(size: Int): Array<AlcoholSignatureUiState?> {
                return arrayOfNulls(size)
            }
        }
    }
}
