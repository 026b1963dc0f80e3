package com.garvotia.data.entities

import android.os.Parcel
import android.os.Parcelable
import androidx.room.Ignore

data class IncompleteBonus(
    val id: String,
    val payPeriodId: Long,
    val text: String,
    val effectiveDate: Long,
    val expiryDate: Long
) : Parcelable {

    /**
     * Declared outside the constructor, so the generated equals, hashCode and copy ignore goals.
     */
    @Ignore
    val goals: MutableList<Goal> = mutableListOf()

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<IncompleteBonus> = object : Parcelable.Creator<IncompleteBonus> {
            override fun createFromParcel(parcel: Parcel) = IncompleteBonus(
                parcel.readString()!!,
                parcel.readLong(),
                parcel.readString()!!,
                parcel.readLong(),
                parcel.readLong()
            )

            override fun newArray(size: Int): Array<IncompleteBonus?> = arrayOfNulls(size)
        }
    }

    override fun describeContents() = 0

    /**
     * Keep this in the same order as createFromParcel. goals is not written, so a copy read from a
     * Parcel starts with an empty list.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(id)
        dest.writeLong(payPeriodId)
        dest.writeString(text)
        dest.writeLong(effectiveDate)
        dest.writeLong(expiryDate)
    }
}
