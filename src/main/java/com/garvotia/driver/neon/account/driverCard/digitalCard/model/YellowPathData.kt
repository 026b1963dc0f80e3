/*
 * Carries four values: two strings and two ints. They are written to a Parcel in declaration
 * order, and NavData embeds them inline after a presence flag.
 */
package com.garvotia.driver.neon.account.driverCard.digitalCard.model

import android.os.Parcel
import android.os.Parcelable

data class YellowPathData(
    val tokenReferenceId: String,
    val tsp: Int,
    val cardName: String,
    val cardNetwork: Int
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(tokenReferenceId)
        parcel.writeInt(tsp)
        parcel.writeString(cardName)
        parcel.writeInt(cardNetwork)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<YellowPathData> {
        override fun createFromParcel(parcel: Parcel): YellowPathData {
            // Reads in the order written: string, int, string, int. The non-null assertions throw
            // a NullPointerException if either string slot reads back as null.
            return YellowPathData(
                parcel.readString()!!,
                parcel.readInt(),
                parcel.readString()!!,
                parcel.readInt()
            )
        }

        override fun newArray(size: Int): Array<YellowPathData?> {
            return arrayOfNulls(size)
        }
    }
}
