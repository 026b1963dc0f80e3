/*
 * Carries an alternate contact's phone and name, plus the diner name, through an Android Parcel by
 * writing and reading the three strings in the same order.
 */
package com.garvotia.driver.tasks.dropoffTaskDetails

import android.os.Parcel
import android.os.Parcelable

data class ContactAlternateInfo(val alternatePhone: String, val alternateName: String, val dinerName: String) : Parcelable {

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(alternatePhone)
        dest.writeString(alternateName)
        dest.writeString(dinerName)
    }

    override fun describeContents(): Int = 0

    class Creator : Parcelable.Creator<ContactAlternateInfo> {
        /**
         * Reads the strings back in the order they were written; a null read fails at the !!
         * assertion.
         */
        override fun createFromParcel(source: Parcel) = ContactAlternateInfo(source.readString()!!, source.readString()!!, source.readString()!!)
        override fun newArray(size: Int): Array<ContactAlternateInfo?> = arrayOfNulls(size)
    }

    companion object {
        @JvmField val CREATOR: Parcelable.Creator<ContactAlternateInfo> = Creator()
    }
}
