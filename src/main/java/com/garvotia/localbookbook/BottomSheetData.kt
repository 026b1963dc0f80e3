/*
 * Carries an optional header image id, title, message and call-to-action text for a bottom sheet,
 * written to and read from a Parcel in one fixed order.
 */
package com.garvotia.localbookbook

import android.os.Parcel
import android.os.Parcelable

data class BottomSheetData(
    val headerImageId: Int? = null,
    val title: String? = null,
    val message: String? = null,
    val ctaText: String? = null
) : Parcelable {
    constructor(parcel: Parcel) : this(
        // a leading 0 marks a missing header image id
        if (parcel.readInt() == 0) null else parcel.readInt(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString()
    )

    /**
     * A present id is written as a flag 1 followed by the id, e.g. id 7 becomes 1 then 7; the
     * Parcel constructor must read the fields in exactly this order.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        if (headerImageId == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(headerImageId)
        }
        dest.writeString(title)
        dest.writeString(message)
        dest.writeString(ctaText)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Required by Parcelable; createFromParcel delegates to the Parcel constructor.
     */
    companion object CREATOR : Parcelable.Creator<BottomSheetData> {
        override fun createFromParcel(parcel: Parcel): BottomSheetData {
            return BottomSheetData(parcel)
        }

        override fun newArray(size: Int): Array<BottomSheetData?> {
            return arrayOfNulls(size)
        }
    }
}
