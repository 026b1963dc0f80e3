/*
 * Pairs a map position with an icon resource id, and writes both to a Parcel in the order the
 * parcel constructor reads them back.
 */
package com.garvotia.driver.pay.version3.model

import android.os.Parcel
import android.os.Parcelable

import com.google.android.gms.maps.model.LatLng

data class MapMarkerData(val location: LatLng, val iconId: Int) : Parcelable {
    /**
     * The LatLng is restored through readParcelable, and !! makes a missing location fail at once
     * rather than produce a marker without a position.
     */
    constructor(parcel: Parcel) : this(
            parcel.readParcelable(MapMarkerData::class.java.classLoader)!!,
            parcel.readInt()) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeParcelable(location, flags)
        // The icon id travels as a plain int, so it must come after the LatLng to match the read
        // order.
        parcel.writeInt(iconId)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<MapMarkerData> = object : Parcelable.Creator<MapMarkerData> {
            override fun createFromParcel(parcel: Parcel): MapMarkerData {
                return MapMarkerData(parcel)
            }

            override fun newArray(size: Int): Array<MapMarkerData?> {
                return arrayOfNulls(size)
            }
        }
    }

}
