/*
 * Carries the contact care label for the screen, parcelled by hand as one nullable string.
 */
package com.garvotia.driver.neon.account.personalinfov2.chosenName.model

import android.os.Parcel
import android.os.Parcelable

import com.garvotia.mvi.model.ComposeUiState

data class ChosenNameUiState(
    val contactCareText: String? = null
) : ComposeUiState, Parcelable {
    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<ChosenNameUiState> {
            // readString yields null where null was written. ChosenNameStateV2 calls this
            // directly, so it must consume exactly what writeToParcel writes.
            override fun createFromParcel(parcel: Parcel) = ChosenNameUiState(
                contactCareText = parcel.readString()
            )
            override fun newArray(size: Int): Array<ChosenNameUiState?> = arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(contactCareText)
    }
}
