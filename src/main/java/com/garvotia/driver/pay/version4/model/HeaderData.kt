/*
 * Holds an optional date range and amount as strings and moves them through an Android Parcel,
 * writing both and reading them back in the same order.
 */
package com.garvotia.driver.pay.version4.model

import android.os.Parcel
import android.os.Parcelable

data class HeaderData(
    val dateRange: String? = null,
    val amount: String? = null
) : Parcelable {

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(dateRange)
        dest.writeString(amount)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<HeaderData> {
        override fun createFromParcel(parcel: Parcel): HeaderData {
            // Parcel values are read by position, so these reads must match the write order in
            // writeToParcel: date range, then amount.
            return HeaderData(parcel.readString(), parcel.readString())
        }

        override fun newArray(size: Int): Array<HeaderData?> {
            return arrayOfNulls(size)
        }
    }
}
