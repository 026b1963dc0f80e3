/*
 * Holds one release note, made of a title, an optional subtitle and bullet items, and writes it to
 * and reads it from an Android Parcel in a fixed field order.
 */
package com.garvotia.driver.neon.account.screens.betastatus.model

import android.os.Parcel
import android.os.Parcelable

data class ReleaseNoteData(
    val title: String,
    val subtitle: String? = null,
    val items: List<String>
) : Parcelable {
    /**
     * Reads fields in the same order writeToParcel writes them; a null title or item list in the
     * parcel throws here.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        parcel.readString(),
        parcel.createStringArrayList()!!
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(title)
        parcel.writeString(subtitle)
        parcel.writeStringList(items)
    }

    override fun describeContents(): Int = 0

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ReleaseNoteData> = object : Parcelable.Creator<ReleaseNoteData> {
            override fun createFromParcel(parcel: Parcel): ReleaseNoteData = ReleaseNoteData(parcel)

            override fun newArray(size: Int): Array<ReleaseNoteData?> = arrayOfNulls(size)
        }
    }
}
