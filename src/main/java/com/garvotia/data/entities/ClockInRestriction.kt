package com.garvotia.data.entities

import android.os.Parcel
import android.os.Parcelable

data class ClockInRestriction(
    val id: Long,
    val restrictionType: String?,
    val numOfViolations: Int?,
    val clockInRestrictionEnd: String?,
    val genericTitle: String?,
    val genericDescription: String?,
    val softRestriction: Boolean,
    val courseId: String?
) : Parcelable {
    /**
     * Field order here must match the reads in createFromParcel exactly; reordering either side
     * shifts every later value.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeLong(id)
        dest.writeString(restrictionType)
        // A 0/1 marker precedes numOfViolations so null survives the round trip; the reader reads
        // the marker and only then the value.
        if (numOfViolations == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(numOfViolations)
        }
        dest.writeString(clockInRestrictionEnd)
        dest.writeString(genericTitle)
        dest.writeString(genericDescription)
        dest.writeInt(if (softRestriction) 1 else 0)
        dest.writeString(courseId)
    }

    override fun describeContents(): Int {
        return 0
    }

    fun hasGenericFields(): Boolean {
        return genericTitle != null || genericDescription != null
    }

    class Creator : Parcelable.Creator<ClockInRestriction> {
        override fun createFromParcel(parcel: Parcel): ClockInRestriction {
            return ClockInRestriction(
                parcel.readLong(),
                parcel.readString(),
                parcel.readInt().let { if (it == 0) null else parcel.readInt() },
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readInt() != 0,
                parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<ClockInRestriction?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ClockInRestriction> = Creator()
    }
}
