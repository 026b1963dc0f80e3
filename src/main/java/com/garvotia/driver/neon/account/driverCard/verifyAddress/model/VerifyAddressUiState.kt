/*
 * Holds the verify-address screen's UI state, a single address string that defaults to empty, and
 * parcels it by hand so it can be written into and restored from a Parcel.
 */
package com.garvotia.driver.neon.account.driverCard.verifyAddress.model

import android.os.Parcel
import android.os.Parcelable

import com.garvotia.mvi.model.ComposeUiState

data class VerifyAddressUiState(val address: String = ""): ComposeUiState, Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(address)
    }

    companion object CREATOR : Parcelable.Creator<VerifyAddressUiState> {
        override fun createFromParcel(parcel: Parcel): VerifyAddressUiState {
            // The non-null assertion throws if the parcel holds null; writeToParcel always writes
            // the non-null address, so the round trip holds.
            return VerifyAddressUiState(parcel.readString()!!)
        }

        override fun newArray(size: Int): Array<VerifyAddressUiState?> {
            return arrayOfNulls(size)
        }
    }
}
