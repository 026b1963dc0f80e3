/*
 * Carries a link's url and display text plus optional minimum-pay info text, and writes them to a
 * Parcel in the same order the parcel constructor reads them back.
 */
package com.garvotia.driver.pay.version3.model

import android.os.Parcel
import android.os.Parcelable

data class InfoLinkState(val url: String = "", val text: String = "", val minimumPayInfoText: String? = null) : Parcelable {
    /**
     * url and text are read with !! because writeToParcel writes them as non-null. The third
     * string may legitimately come back null.
     */
    constructor(parcel: Parcel) : this(
            parcel.readString()!!,
            parcel.readString()!!,
            parcel.readString()) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(url)
        parcel.writeString(text)
        // writeString accepts null, so an absent minimumPayInfoText round-trips as null.
        parcel.writeString(minimumPayInfoText)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<InfoLinkState> = object : Parcelable.Creator<InfoLinkState> {
            override fun createFromParcel(parcel: Parcel): InfoLinkState {
                return InfoLinkState(parcel)
            }

            override fun newArray(size: Int): Array<InfoLinkState?> {
                return arrayOfNulls(size)
            }
        }
    }
}
