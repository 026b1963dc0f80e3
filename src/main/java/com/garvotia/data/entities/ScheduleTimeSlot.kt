package com.garvotia.data.entities

import android.os.Parcel
import android.os.Parcelable

import kotlin.jvm.JvmField

data class ScheduleTimeSlot(
    val startTime: Long,
    val endTime: Long,
    val businessDay: String?,
    val isSelected: Boolean?,
    val isAvailable: Boolean?
) : Parcelable {

    /**
     * Declared outside the constructor, so it is left out of equals, hashCode, copy and the
     * parcel. A null isSelected starts it as false, and a parcel round trip resets it to
     * isSelected.
     */
    var isSessionSelected: Boolean = isSelected ?: false

    // Returns true if the user has changed the selection in this session.
    val isChanged: Boolean
        get() = isSessionSelected != (isSelected ?: false)

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ScheduleTimeSlot> = object : Parcelable.Creator<ScheduleTimeSlot> {
            override fun createFromParcel(parcel: Parcel): ScheduleTimeSlot = ScheduleTimeSlot(
                startTime = parcel.readLong(),
                endTime = parcel.readLong(),
                businessDay = parcel.readString(),
                isSelected = when {
                    parcel.readInt() == 0 -> null
                    parcel.readInt() != 0 -> true
                    else -> false
                },
                isAvailable = when {
                    parcel.readInt() == 0 -> null
                    parcel.readInt() != 0 -> true
                    else -> false
                }
            )

            override fun newArray(size: Int): Array<ScheduleTimeSlot?> = arrayOfNulls(size)
        }
    }

    /**
     * Fields must be written in the order createFromParcel reads them. Each nullable Boolean takes
     * one Int when null and two when set.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeLong(startTime)
        parcel.writeLong(endTime)
        parcel.writeString(businessDay)
        // A nullable Boolean is written as a presence flag followed by its value.
        if (isSelected == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(if (isSelected) 1 else 0)
        }
        if (isAvailable == null) {
            parcel.writeInt(0)
            return
        }
        parcel.writeInt(1)
        parcel.writeInt(if (isAvailable) 1 else 0)
    }

    override fun describeContents(): Int = 0
}
