/*
 * Carries the engaged minutes for one offer at one subsidy rate across Android Parcels.
 * writeToParcel and Creator.createFromParcel must keep the same field order: two strings, then two
 * ints.
 */
package com.garvotia.data.entities

import android.os.Parcel
import android.os.Parcelable

data class EngagedDetailsByRate(
        val id: String,
        val offerId: String,
        val subsidyRate: Int,
        val engagedMinutes: Int
) : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(id)
        dest.writeString(offerId)
        dest.writeInt(subsidyRate)
        dest.writeInt(engagedMinutes)
    }

    class Creator : Parcelable.Creator<EngagedDetailsByRate> {
        override fun createFromParcel(`in`: Parcel): EngagedDetailsByRate {
            // If a string slot held null, the !! throws. The constructor only takes non-null ids,
            // so writeToParcel never writes one.
            return EngagedDetailsByRate(`in`.readString()!!, `in`.readString()!!,
                    `in`.readInt(), `in`.readInt())
        }

        override fun newArray(size: Int): Array<EngagedDetailsByRate?> {
            return arrayOfNulls(size)
        }
    }

    companion object {

        @JvmField
        val CREATOR: Parcelable.Creator<EngagedDetailsByRate> = Creator()
    }
}
