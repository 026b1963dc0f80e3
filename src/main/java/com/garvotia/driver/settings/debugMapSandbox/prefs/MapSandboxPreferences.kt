/*
 * Holds the map sandbox screen's on/off switches and default zoom as an immutable value that
 * Android can carry in a Parcel. writeToParcel flattens the nine booleans into ints and then
 * writes the zoom float. The nested Creator, exposed through the CREATOR field, reads them back in
 * the same order to rebuild an equal instance. The no-argument constructor turns every switch off
 * and sets a zoom of 12.
 */
package com.garvotia.driver.settings.debugMapSandbox.prefs

import android.os.Parcel
import android.os.Parcelable

data class MapSandboxPreferences (
        val enableMovement: Boolean,
        val enableRecenterIcon: Boolean,
        val enableCurrentLocation: Boolean,
        val enableRegionBoundaries: Boolean,
        val zoomToRegionBoundaries: Boolean,
        val enableMapMarkers: Boolean,
        val enableDarkMode: Boolean,
        val enableBottomNav: Boolean,
        val enableOverlays: Boolean,
        val defaultZoomLevel: Float
): Parcelable {

    override fun describeContents() = 0

    /**
     * Each boolean goes out as a 1 or 0 int, and this order is the wire format. A field that is
     * added or moved here must change createFromParcel in step, or every later value is read into
     * the wrong property.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(if (enableMovement) 1 else 0)
        parcel.writeInt(if (enableRecenterIcon) 1 else 0)
        parcel.writeInt(if (enableCurrentLocation) 1 else 0)
        parcel.writeInt(if (enableRegionBoundaries) 1 else 0)
        parcel.writeInt(if (zoomToRegionBoundaries) 1 else 0)
        parcel.writeInt(if (enableMapMarkers) 1 else 0)
        parcel.writeInt(if (enableDarkMode) 1 else 0)
        parcel.writeInt(if (enableBottomNav) 1 else 0)
        parcel.writeInt(if (enableOverlays) 1 else 0)
        parcel.writeFloat(defaultZoomLevel)
    }

    constructor() : this(false, false, false, false, false, false, false, false, false, 12.0f)

    class Creator : Parcelable.Creator<MapSandboxPreferences> {

        // Fields are read in the same order writeToParcel writes them
        override fun createFromParcel(`in`: Parcel) = MapSandboxPreferences(
                enableMovement = `in`.readInt() != 0,
                enableRecenterIcon = `in`.readInt() != 0,
                enableCurrentLocation = `in`.readInt() != 0,
                enableRegionBoundaries = `in`.readInt() != 0,
                zoomToRegionBoundaries = `in`.readInt() != 0,
                enableMapMarkers = `in`.readInt() != 0,
                enableDarkMode = `in`.readInt() != 0,
                enableBottomNav = `in`.readInt() != 0,
                enableOverlays = `in`.readInt() != 0,
                defaultZoomLevel = `in`.readFloat()
        )

        override fun newArray(size: Int) = arrayOfNulls<MapSandboxPreferences>(size)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<MapSandboxPreferences> = Creator()
    }
}
