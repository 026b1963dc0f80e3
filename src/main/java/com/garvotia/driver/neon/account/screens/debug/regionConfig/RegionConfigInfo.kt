/*
 * Pairs a region's display name with its id and parcels both as non-null strings, name first and
 * then id. createFromParcel reads them back in that same order.
 */
package com.garvotia.driver.neon.account.screens.debug.regionConfig

import android.os.Parcel
import android.os.Parcelable

data class RegionConfigInfo(
    val name: String,
    val regionId: String
) : Parcelable {
    companion object CREATOR : Parcelable.Creator<RegionConfigInfo> {
        override fun createFromParcel(parcel: Parcel): RegionConfigInfo {
            // Either !! throws if the parcel holds null where a string is expected.
            return RegionConfigInfo(
                parcel.readString()!!,
                parcel.readString()!!
            )
        }

        override fun newArray(size: Int): Array<RegionConfigInfo?> {
            return arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.run {
            writeString(name)
            writeString(regionId)
        }
    }
}
