/*
 * Holds one schedule time slot and moves it between database rows, through ContentValues and
 * Cursor, and Android Parcels. The stored isSelected value is kept apart from a mutable session
 * selection, and isChanged compares the two so callers can tell which slots the user toggled.
 * Parcel writing puts the two longs, then the business day string, then each nullable Boolean as a
 * flag and a value.
 */
package com.garvotia.data.entities

import android.content.ContentValues
import android.database.Cursor
import com.garvotia.data.mapping.GHEntityInput
import com.garvotia.data.mapping.GHEntityOutput
import com.garvotia.data.mapping.MappingCursor
import com.garvotia.data.provider.ProviderContract.ScheduleTimeSlots.Columns

import android.os.Parcel
import android.os.Parcelable

import kotlin.jvm.JvmField

data class ScheduleTimeSlot(
    val startTime: Long,
    val endTime: Long,
    val businessDay: String?,
    val isSelected: Boolean?,
    val isAvailable: Boolean?
) : Parcelable, GHEntityOutput {
    /**
     * Nullable columns are put as null when the field is null, so the stored row mirrors the
     * object.
     */
    override fun toContentValues(): ContentValues = ContentValues().apply {
        put(Columns.START_TIME, startTime)
        put(Columns.END_TIME, endTime)
        put(Columns.BUSINESS_DAY, businessDay)
        put(Columns.IS_SELECTED, isSelected)
        put(Columns.IS_AVAILABLE, isAvailable)
    }


    /**
     * Starts from the stored selection with null treated as false. It is declared in the class
     * body, so equals, hashCode, copy, toContentValues and the parcel all leave it out.
     */
    var isSessionSelected: Boolean = isSelected ?: false

    // Returns true if the user has changed the selection in this session.
    val isChanged: Boolean
        get() = isSessionSelected != (isSelected ?: false)

    companion object : GHEntityInput<ScheduleTimeSlot> {
        // Start and end times are required columns; the other three are read as nullable.
        override fun fromCursor(cursor: Cursor): ScheduleTimeSlot {
            val mappedCursor = MappingCursor(cursor, "schedule_time_slots")
            return ScheduleTimeSlot(
                startTime = mappedCursor.getColumn(Columns.START_TIME),
                endTime = mappedCursor.getColumn(Columns.END_TIME),
                businessDay = mappedCursor.getColumnNullable(Columns.BUSINESS_DAY),
                isSelected = mappedCursor.getColumnNullable(Columns.IS_SELECTED),
                isAvailable = mappedCursor.getColumnNullable(Columns.IS_AVAILABLE)
            )
        }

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
     * Fields are written in constructor order, and CREATOR has to read them back in exactly this
     * order.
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
            // With isAvailable null only its zero flag is written, so the slot's data in the
            // parcel ends here.
            return
        }
        parcel.writeInt(1)
        parcel.writeInt(if (isAvailable) 1 else 0)
    }

    override fun describeContents(): Int = 0
}
