/*
 * Parcelable UI data for this screen, holding only the formatted date string.
 */
package com.garvotia.driver.neon.account.driverCard.newCardRequested.model

import android.os.Parcel
import android.os.Parcelable

import com.garvotia.mvi.model.ComposeUiState

data class NewCardRequestedUiState(
    val date: String = "",
): ComposeUiState, Parcelable {
    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(date)
    }

    companion object CREATOR : Parcelable.Creator<NewCardRequestedUiState> {
        override fun createFromParcel(dest: Parcel): NewCardRequestedUiState {
            // writeToParcel always writes a non-null date, so the read string is asserted
            // non-null; a parcel holding null at this position would throw.
            return NewCardRequestedUiState(dest.readString()!!)
        }

        override fun newArray(size: Int): Array<NewCardRequestedUiState?> {
            return arrayOfNulls(size)
        }
    }
}
