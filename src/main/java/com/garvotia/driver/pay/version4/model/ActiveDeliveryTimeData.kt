/*
 * Holds a date-time range string and an active delivery time string and moves them through an
 * Android Parcel.
 */
package com.garvotia.driver.pay.version4.model

import android.os.Parcel
import android.os.Parcelable

data class ActiveDeliveryTimeData(
    val dateTimeRange: String,
    val activeDeliveryTime: String
) : Parcelable {
    /**
     * Reads the fields in the same order writeToParcel writes them; a null string in the parcel
     * throws NullPointerException through !!.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        parcel.readString()!!
    )

    override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
        writeString(dateTimeRange)
        writeString(activeDeliveryTime)
    }

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<ActiveDeliveryTimeData> {
        override fun createFromParcel(parcel: Parcel): ActiveDeliveryTimeData {
            return ActiveDeliveryTimeData(parcel)
        }

        override fun newArray(size: Int): Array<ActiveDeliveryTimeData?> {
            return arrayOfNulls(size)
        }
    }
}
