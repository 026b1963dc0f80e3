package com.mapbox.garvotia.integration.models

import android.os.Parcel
import android.os.Parcelable

/**
 * A location as latitude and longitude, written to a parcel in that order.
 */
data class Point(
    val latitude: Double,
    val longitude: Double
) : Parcelable {

    override fun describeContents() = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeDouble(latitude)
        parcel.writeDouble(longitude)
    }

    companion object {
        @JvmField val CREATOR: Parcelable.Creator<Point> = object : Parcelable.Creator<Point> {
            override fun createFromParcel(source: Parcel) = Point(source.readDouble(), source.readDouble())

            override fun newArray(size: Int): Array<Point?> = arrayOfNulls(size)
        }
    }
}
