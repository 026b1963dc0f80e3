/*
 * A Parcelable row for one inbox message, with its date already formatted as display text.
 */
package com.garvotia.driver.screens.messages.model

import android.os.Parcel
import android.os.Parcelable

data class MessageRow(
    val id: String,
    val isRead: Boolean,
    val title: String,
    val description: String,
    val date: String
) : Parcelable {
    /**
     * Fields are read in the exact order writeToParcel writes them. Reordering either side
     * corrupts every later field, and reading a null string throws.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        parcel.readInt() != 0,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!
    )

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(id)
        // The boolean travels as an int: 1 for read and 0 otherwise.
        dest.writeInt(if (isRead) 1 else 0)
        dest.writeString(title)
        dest.writeString(description)
        dest.writeString(date)
    }

    override fun describeContents(): Int = 0

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<MessageRow> {
            override fun createFromParcel(parcel: Parcel): MessageRow = MessageRow(parcel)
            override fun newArray(size: Int): Array<MessageRow?> = arrayOfNulls(size)
        }
    }
}
