/*
 * Holds the screen state for a detail map view, along with the marker data and navigation actions
 * it can carry, in a form that can be written to and restored from an Android Parcel.
 * DetailMapState writes its fields in a fixed order, and CREATOR reads them back in that same
 * order. Any field that is added or moved must therefore change both sides together. Nullable
 * lists and ints get a leading 1/0 presence flag. MapData uses the same scheme and travels inside
 * DetailMapState wrapped in an MviMessage.
 */
package com.garvotia.driver.maps.detailMapV2

import android.os.Parcel
import android.os.Parcelable

import com.google.android.gms.maps.model.LatLng
import com.garvotia.driver.maps.NavigationAddress
import com.garvotia.mvi.model.MviMessage
import com.garvotia.mvi.model.MviState

sealed class DetailMapStates: MviState {

    data class DetailMapState(
        val screenTitle: MviMessage<String>? = null,
        val name: String?,
        val addressLine1: String?,
        val showAddressLine2: Boolean = false,
        val addressLine2: String? = null,
        val cityStateZip: String?,
        val mapData: MviMessage<MapData>? = null,
        val cameraBoundaries: List<LatLng?>? = null,
        val navigationAddress: MviMessage<NavigationAddress>? = null,
        val navAction: MviMessage<NavAction>? = null,
    ): DetailMapStates(), Parcelable {
        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeParcelable(screenTitle, flags)
            parcel.writeString(name)
            parcel.writeString(addressLine1)
            // The Boolean is stored as 1 or 0, and createFromParcel treats any non-zero value as
            // true.
            parcel.writeInt(if (showAddressLine2) 1 else 0)
            parcel.writeString(addressLine2)
            parcel.writeString(cityStateZip)
            parcel.writeParcelable(mapData, flags)
            // The list is encoded as a flag, a size, then the items. A null list writes only 0,
            // and a two-point list writes 1, 2, then both points. Single null entries still go
            // through writeParcelable, so each one keeps its slot.
            cameraBoundaries.let {
                if (it == null) parcel.writeInt(0)
                else {
                    // presence flag, then size and items
                    parcel.writeInt(1)
                    parcel.writeInt(it.size)
                    it.forEach { latLng ->
                        parcel.writeParcelable(latLng, flags)
                    }
                }
            }
            parcel.writeParcelable(navigationAddress, flags)
            parcel.writeParcelable(navAction, flags)
        }

        /**
         * Returns 0 because none of the fields carries a file descriptor.
         */
        override fun describeContents(): Int = 0

        /**
         * Naming the companion CREATOR exposes the static field that Android looks up when it
         * rebuilds the object from a Parcel.
         */
        companion object CREATOR : Parcelable.Creator<DetailMapState> {
            override fun createFromParcel(parcel: Parcel): DetailMapState {
                val screenTitle: MviMessage<String>? = parcel.readParcelable(DetailMapState::class.java.classLoader)
                val name = parcel.readString()
                val addressLine1 = parcel.readString()
                val showAddressLine2 = parcel.readInt() != 0
                val addressLine2 = parcel.readString()
                val cityStateZip = parcel.readString()
                val mapData: MviMessage<MapData>? = parcel.readParcelable(DetailMapState::class.java.classLoader)
                // Reads the presence flag first and only then the size. The List builder calls the
                // reader once per index, which mirrors the write order.
                val cameraBoundaries: List<LatLng?>? =
                    if (parcel.readInt() == 0) null
                    else List(parcel.readInt()) { parcel.readParcelable<LatLng?>(DetailMapState::class.java.classLoader) }
                val navigationAddress: MviMessage<NavigationAddress>? = parcel.readParcelable(DetailMapState::class.java.classLoader)
                val navAction: MviMessage<NavAction>? = parcel.readParcelable(DetailMapState::class.java.classLoader)
                return DetailMapState(
                    screenTitle,
                    name,
                    addressLine1,
                    showAddressLine2,
                    addressLine2,
                    cityStateZip,
                    mapData,
                    cameraBoundaries,
                    navigationAddress,
                    navAction
                )
            }

            override fun newArray(size: Int): Array<DetailMapState?> {
                return arrayOfNulls(size)
            }
        }
    }

    data class MapData(
        val markerLocation: LatLng?,
        val markerIconRes: Int?,
    ): Parcelable {
        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeParcelable(markerLocation, flags)
            // A null icon writes just 0, while an icon id r writes 1 followed by r.
            markerIconRes.let {
                if (it == null) parcel.writeInt(0)
                else {
                    parcel.writeInt(1)
                    parcel.writeInt(it)
                }
            }
        }

        override fun describeContents(): Int {
            return 0
        }

        companion object CREATOR : Parcelable.Creator<MapData> {
            override fun createFromParcel(parcel: Parcel): MapData {
                return MapData(
                    parcel.readParcelable(MapData::class.java.classLoader),
                    if (parcel.readInt() == 0) null else parcel.readInt()
                )
            }

            override fun newArray(size: Int): Array<MapData?> {
                return arrayOfNulls(size)
            }
        }
    }

    /**
     * These values are the actions that DetailMapState can carry in its navAction message.
     */
    enum class NavAction {
        RECENTER,
        OPEN_NAVIGATION,
        LOOKUP_ERROR,
    }
}
