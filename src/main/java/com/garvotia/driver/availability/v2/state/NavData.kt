/*
 * Describes one navigation request with an optional course type, parcelled as the enum constant's
 * name followed by the course type.
 */
package com.garvotia.driver.availability.v2.state

import android.os.Parcel
import android.os.Parcelable

data class NavData(
    val navAction: NavAction,
    val courseType: String? = null
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(navAction.name)
        parcel.writeString(courseType)
    }

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<NavData> {
        override fun createFromParcel(parcel: Parcel): NavData = NavData(
            NavAction.valueOf(parcel.readString()!!),
            parcel.readString()
        )

        override fun newArray(size: Int): Array<NavData?> = arrayOfNulls(size)
    }
}
