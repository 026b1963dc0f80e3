/*
 * Carries a routable point together with the analytics gathered for it, and makes the pair
 * Parcelable so it can travel through an Android Parcel.
 */
package com.mapbox.garvotia.integration

import android.os.Parcel
import android.os.Parcelable
import com.mapbox.garvotia.integration.models.Point

data class RoutablePointResult internal constructor(
    val routablePoint: Point,
    val searchAnalyticsData: SearchAnalyticsData
) : Parcelable {
    /**
     * Reads the point first and then the analytics data, the same order writeToParcel writes them.
     * If one order changes without the other, the parcel is read wrongly.
     */
    constructor(parcel: Parcel) : this(
        Point.CREATOR.createFromParcel(parcel),
        SearchAnalyticsData.CREATOR.createFromParcel(parcel)
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        routablePoint.writeToParcel(parcel, 0)
        searchAnalyticsData.writeToParcel(parcel, 0)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Android looks up the static CREATOR field, which a companion object named CREATOR provides.
     */
    companion object CREATOR : Parcelable.Creator<RoutablePointResult> {
        override fun createFromParcel(parcel: Parcel): RoutablePointResult {
            return RoutablePointResult(parcel)
        }

        override fun newArray(size: Int): Array<RoutablePointResult?> {
            return arrayOfNulls(size)
        }
    }
}
