package com.garvotia.data.entities

import android.os.Parcel
import android.os.Parcelable

data class HealthcareSubsidyLevel(
    val name: String,
    val rate: Int,
    val requiredEngagedHours: Int,
    val requiredWeeklyEngagedHours: Int,
    val remainingHours: Int,
    val percentQualified: Int,
    val isQualified: Boolean,
    val index: Int
) : Parcelable {

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<HealthcareSubsidyLevel> = object : Parcelable.Creator<HealthcareSubsidyLevel> {
            override fun createFromParcel(parcel: Parcel) = HealthcareSubsidyLevel(
                parcel.readString()!!,
                parcel.readInt(),
                parcel.readInt(),
                parcel.readInt(),
                parcel.readInt(),
                parcel.readInt(),
                parcel.readInt() != 0,
                parcel.readInt()
            )

            override fun newArray(size: Int): Array<HealthcareSubsidyLevel?> = arrayOfNulls(size)
        }
    }

    override fun describeContents() = 0

    /**
     * Write order must match createFromParcel exactly. Parcel stores no field names, so swapping
     * two writes silently swaps the values when they are read back.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(name)
        dest.writeInt(rate)
        dest.writeInt(requiredEngagedHours)
        dest.writeInt(requiredWeeklyEngagedHours)
        dest.writeInt(remainingHours)
        dest.writeInt(percentQualified)
        // The Boolean is sent as an Int, 1 or 0. On read, any nonzero value becomes true.
        dest.writeInt(if (isQualified) 1 else 0)
        dest.writeInt(index)
    }
}
