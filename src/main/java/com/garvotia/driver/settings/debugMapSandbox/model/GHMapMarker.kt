/*
 * Models a map marker tied to one delivery, holding a pickup flag, position, drawable resource id
 * and title, and lets it pass through Android Parcels. Equality and hashing use deliveryId alone,
 * so markers for the same delivery collapse in sets and maps even if their position or title
 * differ.
 */
package com.garvotia.driver.settings.debugMapSandbox.model

import android.os.Parcel
import android.os.Parcelable
import com.google.android.gms.maps.model.LatLng

data class GHMapMarker(
    val isPickup: Boolean,
    val latLng: LatLng,
    val markerResId: Int,
    val deliveryId: String,
    val title: String
): Parcelable {

    // Markers are identified by their delivery only
    override fun equals(other: Any?): Boolean {
        return deliveryId == (other as? GHMapMarker)?.deliveryId
    }

    override fun hashCode(): Int {
        return deliveryId.hashCode()
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(if (isPickup) 1 else 0)
        // LatLng serialises itself here and is read back through LatLng.CREATOR, so those two
        // calls must stay paired.
        latLng.writeToParcel(parcel, 0)
        parcel.writeInt(markerResId)
        parcel.writeString(deliveryId)
        parcel.writeString(title)
    }

    class Creator : Parcelable.Creator<GHMapMarker> {
        override fun createFromParcel(parcel: Parcel): GHMapMarker {
            // Arguments are read in exactly the order writeToParcel wrote them, and any reordering
            // on either side scrambles the fields.
            return GHMapMarker(
                parcel.readInt() != 0,
                LatLng.CREATOR.createFromParcel(parcel),
                parcel.readInt(),
                parcel.readString()!!,
                parcel.readString()!!
            )
        }

        override fun newArray(size: Int): Array<GHMapMarker?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<GHMapMarker> = Creator()
    }
}
