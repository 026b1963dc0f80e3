/*
 * Represents an on/off setting with an id, optional title and subtitle text and a mutable enabled
 * state, parcelled as a Section. The Parcel constructor reads id, title, subtitle and enabled in
 * the same order writeToParcel writes them.
 */
package com.garvotia.driver.neon.account.screens.account.model

import android.os.Parcel
import android.os.Parcelable

data class ToggleItem(
        val id: Int,
        val title: String? = "",
        val subtitle: String? = "",
        var enabled: Boolean
) : Section {
    /**
     * Null title or subtitle values round-trip as null, and enabled is true for any nonzero int.
     */
    private constructor(parcel: Parcel) : this(
            parcel.readInt(),
            parcel.readString(),
            parcel.readString(),
            parcel.readInt() != 0)

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(id)
        dest.writeString(title)
        dest.writeString(subtitle)
        dest.writeInt(if (enabled) 1 else 0)
    }

    override fun describeContents() = 0

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<ToggleItem> {
            override fun createFromParcel(parcel: Parcel): ToggleItem = ToggleItem(parcel)

            override fun newArray(size: Int): Array<ToggleItem?> = arrayOfNulls(size)
        }
    }
}
