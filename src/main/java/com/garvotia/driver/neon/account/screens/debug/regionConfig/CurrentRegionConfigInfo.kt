/*
 * Holds one region's name and id plus optional active flag, tags, time zone and placeAndPay value,
 * and passes them through an Android Parcel by writing and reading the fields in the same fixed
 * order.
 */
package com.garvotia.driver.neon.account.screens.debug.regionConfig

import android.os.Parcel
import android.os.Parcelable

data class CurrentRegionConfigInfo(
    val name: String,
    val regionId: String,
    val active: Boolean? = null,
    val tags: Array<String>? = null,
    val timeZone: String? = null,
    val placeAndPay: String? = null
) : Parcelable {
    companion object CREATOR : Parcelable.Creator<CurrentRegionConfigInfo> {
        override fun createFromParcel(parcel: Parcel): CurrentRegionConfigInfo {
            return CurrentRegionConfigInfo(
                parcel.readString()!!,
                parcel.readString()!!,
                if (parcel.readInt() == 0) null else parcel.readInt() != 0,
                parcel.createStringArray(),
                parcel.readString(),
                parcel.readString()
            )
        }
        override fun newArray(size: Int): Array<CurrentRegionConfigInfo?> {
            return arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.run {
            writeString(name)
            writeString(regionId)
            // A presence marker precedes the nullable flag
            if (active == null) writeInt(0) else { writeInt(1); writeInt(if (active) 1 else 0) }
            writeStringArray(tags)
            writeString(timeZone)
            writeString(placeAndPay)
        }
    }
}
