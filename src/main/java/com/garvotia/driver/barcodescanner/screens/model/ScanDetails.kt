/*
 * One scan's outcome with an optional date-of-birth string and raw data, hand-written as
 * Parcelable so it can be parcelled with the screen state.
 */
package com.garvotia.driver.barcodescanner.screens.model

import android.os.Parcel
import android.os.Parcelable
import com.garvotia.driver.barcodescanner.screens.model.enums.ScanResult

data class ScanDetails(
    val result: ScanResult,
    val dob: String? = null,
    val data: String? = null
) : Parcelable {
    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(result.name)
        // Parcel keeps null strings as null, so absent values come back null on reading.
        dest.writeString(dob)
        dest.writeString(data)
    }

    companion object CREATOR : Parcelable.Creator<ScanDetails> {
        /**
         * Reads the three strings in write order; only result is required, and a null or unknown
         * name throws.
         */
        override fun createFromParcel(parcel: Parcel): ScanDetails {
            return ScanDetails(
                ScanResult.valueOf(parcel.readString()!!),
                parcel.readString(),
                parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<ScanDetails?> {
            return arrayOfNulls(size)
        }
    }
}
