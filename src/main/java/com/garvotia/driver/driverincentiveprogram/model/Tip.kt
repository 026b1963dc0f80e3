/*
 * Holds one tip line, an optional substring to show in bold and a sub-bullet flag, and parcels
 * them by hand in field order.
 */
package com.garvotia.driver.driverincentiveprogram.model

import android.os.Parcel
import android.os.Parcelable

data class Tip(
    val tip: String,
    val boldSubstring: String? = null,
    val isSubBullet: Boolean = false
) : Parcelable {

    override fun describeContents(): Int = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(tip)
        parcel.writeString(boldSubstring)
        // The Boolean is stored as an int, and the reader treats any nonzero value as true.
        parcel.writeInt(if (isSubBullet) 1 else 0)
    }

    companion object CREATOR : Parcelable.Creator<Tip> {
        /**
         * tip is non-null, so the reader asserts with !!; a null string in that slot throws here.
         */
        override fun createFromParcel(parcel: Parcel) = Tip(
            parcel.readString()!!,
            parcel.readString(),
            parcel.readInt() != 0
        )

        override fun newArray(size: Int): Array<Tip?> = arrayOfNulls(size)
    }
}
