/*
 * Stands for a spacer among Sections and has no fields. It still writes and reads one int, so both
 * sides stay in step.
 */
package com.garvotia.driver.neon.account.screens.account.model

import android.os.Parcel
import android.os.Parcelable

class Space : Section {

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // placeholder value, Space carries no data
        dest.writeInt(1)
    }

    override fun describeContents(): Int = 0

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<Space> {
            override fun createFromParcel(parcel: Parcel): Space {
                // consume the placeholder written by writeToParcel
                parcel.readInt()
                // Space is a plain class, so equality is by identity and two Space instances are
                // never equal.
                return Space()
            }

            override fun newArray(size: Int): Array<Space?> = arrayOfNulls(size)
        }
    }
}
