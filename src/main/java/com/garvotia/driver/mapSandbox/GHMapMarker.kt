/*
 * Holds one map marker for a delivery stop, with its pickup flag, position, icon resource and
 * title, and lets it pass through a Parcel. Equality and hashing use deliveryId only, so two
 * markers for the same delivery count as one in hash sets and maps.
 */
package com.garvotia.driver.mapSandbox

import android.os.Parcel
import android.os.Parcelable
import com.google.android.gms.maps.model.LatLng

data class GHMapMarker(val isPickup: Boolean,
                       val latLng: LatLng,
                       val markerResId: Int,
                       val deliveryId: String,
                       val title: String) : Parcelable {

    // Markers are identified by their delivery alone
    override fun equals(other: Any?): Boolean {
        return deliveryId == (other as? GHMapMarker)?.deliveryId
    }

    override fun hashCode(): Int {
        return deliveryId.hashCode()
    }

    /**
     * Fields go out in a fixed order that the private Parcel constructor reads back the same way;
     * changing one side alone misreads every later field.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(if (isPickup) 1 else 0)
        dest.writeParcelable(latLng, flags)
        dest.writeInt(markerResId)
        dest.writeString(deliveryId)
        dest.writeString(title)
    }

    override fun describeContents(): Int = 0

    /**
     * Naming the companion CREATOR exposes it as the static CREATOR field that Parcelable
     * unmarshalling looks up.
     */
    companion object CREATOR : Parcelable.Creator<GHMapMarker> {
        override fun createFromParcel(parcel: Parcel): GHMapMarker = GHMapMarker(parcel)
        override fun newArray(size: Int): Array<GHMapMarker?> = arrayOfNulls(size)
    }

    /**
     * Reads in writeToParcel order; a null LatLng or string makes the !! throw instead of yielding
     * a marker.
     */
    private constructor(parcel: Parcel) : this(parcel.readInt() != 0,
                                               parcel.readParcelable<LatLng>(GHMapMarker::class.java.classLoader)!!,
                                               parcel.readInt(),
                                               parcel.readString()!!,
                                               parcel.readString()!!)
}
