/*
 * Holds one earnings entry as a type label and an amount string, and sends it through a Parcel by
 * writing both strings and reading them back in the same order.
 */
package com.garvotia.common.models.earnings

import android.os.Parcel
import android.os.Parcelable

data class AccruedEarnings(
        val type: String,
        val amount: String
): Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(type)
        parcel.writeString(amount)
    }

    companion object CREATOR: Parcelable.Creator<AccruedEarnings> {
        override fun createFromParcel(parcel: Parcel): AccruedEarnings {
            return AccruedEarnings(parcel)
        }

        override fun newArray(size: Int): Array<AccruedEarnings?> {
            return arrayOfNulls(size)
        }
    }

    /**
     * Reads in writeToParcel's order, type then amount; a null string throws on !!.
     */
    constructor(parcel: Parcel): this(parcel.readString()!!, parcel.readString()!!)

}
