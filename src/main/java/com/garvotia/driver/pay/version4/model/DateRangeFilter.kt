/*
 * Describes a date range filter as start and end timestamps plus the text shown for the range, and
 * parcels all three.
 */
package com.garvotia.driver.pay.version4.model

import android.os.Parcel
import android.os.Parcelable

data class DateRangeFilter(
    val startDateTimestamp: Long,
    val endDateTimestamp: Long,
    val displayDateRange: String
) : Parcelable {
    /**
     * Must read two longs then a string, matching writeToParcel's order; reading the longs in the
     * wrong order would swap start and end silently.
     */
    constructor(parcel: Parcel) : this(
        parcel.readLong(),
        parcel.readLong(),
        parcel.readString()!!
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeLong(startDateTimestamp)
        parcel.writeLong(endDateTimestamp)
        parcel.writeString(displayDateRange)
    }

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<DateRangeFilter> {
        override fun createFromParcel(parcel: Parcel): DateRangeFilter = DateRangeFilter(parcel)
        override fun newArray(size: Int): Array<DateRangeFilter?> {
            return arrayOfNulls(size)
        }
    }
}
