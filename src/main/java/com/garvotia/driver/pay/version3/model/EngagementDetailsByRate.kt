/*
 * Pairs a subsidy rate with its engaged time, both as strings, and parcels them in a fixed order:
 * rate first, then time.
 */
package com.garvotia.driver.pay.version3.model

import android.os.Parcel
import android.os.Parcelable

data class EngagementDetailsByRate(
    val subsidyRate: String = "",
    val engagedTime: String = "")
    :  Parcelable {

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(subsidyRate)
        dest.writeString(engagedTime)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<EngagementDetailsByRate> = object : Parcelable.Creator<EngagementDetailsByRate> {
            override fun createFromParcel(parcel: Parcel): EngagementDetailsByRate {
                // Reads in write order. The !! makes a null string in the parcel throw, so the
                // empty-string defaults never come from parcelling.
                return EngagementDetailsByRate(
                    parcel.readString()!!,
                    parcel.readString()!!
                )
            }

            override fun newArray(size: Int): Array<EngagementDetailsByRate?> {
                return arrayOfNulls(size)
            }
        }
    }
}
