/*
 * Carries a name, a phone number, an optional location and a region id, and writes them to a
 * Parcel and reads them back in one fixed order.
 */
package com.garvotia.driver.sos.data.model

import android.os.Parcel
import android.os.Parcelable
import com.garvotia.data.entities.Position

class SoSData(
    val name: String?,
    val phoneNumber: String?,
    val location: Position?,
    val regionId: String,
) : Parcelable {
    /**
     * Reads must follow writeToParcel's order; regionId is declared non-null, so it always has a
     * value to write, and the !! throws NullPointerException only if the parcel is misaligned or
     * from another writer.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString(),
        parcel.readParcelable(SoSData::class.java.classLoader),
        parcel.readString()!!,
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(name)
        parcel.writeString(phoneNumber)
        parcel.writeParcelable(location, flags)
        parcel.writeString(regionId)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<SoSData> {
            override fun createFromParcel(parcel: Parcel): SoSData {
                return SoSData(parcel)
            }

            override fun newArray(size: Int): Array<SoSData?> {
                return arrayOfNulls(size)
            }
        }
    }
}
