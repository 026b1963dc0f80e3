/*
 * Models one clock-in restriction record and converts it between a provider cursor, ContentValues
 * and an Android Parcel. The companion's fromCursor reads the columns through a MappingCursor
 * bound to "clock_in_restrictions", and toContentValues writes the same columns back.
 * writeToParcel and Creator.createFromParcel form a matched pair: they must write and read fields
 * in the same order and encoding, including the presence flag that precedes the nullable violation
 * count.
 */
package com.garvotia.data.entities

import android.content.ContentValues
import android.database.Cursor
import com.garvotia.data.mapping.GHEntityInput
import com.garvotia.data.mapping.GHEntityOutput
import com.garvotia.data.mapping.MappingCursor
import com.garvotia.data.provider.ProviderContract.ClockInRestrictions.Columns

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
) : Parcelable, GHEntityOutput {
    override fun toContentValues(): ContentValues = ContentValues().apply {
        put(Columns.ID, id)
        put(Columns.RESTRICTION_TYPE, restrictionType)
        put(Columns.NUM_OF_VIOLATIONS, numOfViolations)
        put(Columns.CLOCK_IN_RESTRICTION_END, clockInRestrictionEnd)
        put(Columns.GENERIC_TITLE, genericTitle)
        put(Columns.GENERIC_DESCRIPTION, genericDescription)
        put(Columns.SOFT_RESTRICTION, softRestriction)
        put(Columns.COURSE_ID, courseId)
    }

    /**
     * Parcels carry no field names, so this write order must match createFromParcel exactly;
     * reordering one side shifts and misreads every later value.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeLong(id)
        dest.writeString(restrictionType)
        // A nullable Int is encoded as a flag int followed by the value only when present; null
        // writes just 0, while 5 writes 1 then 5.
        if (numOfViolations == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(numOfViolations)
        }
        dest.writeString(clockInRestrictionEnd)
        dest.writeString(genericTitle)
        dest.writeString(genericDescription)
        // The boolean travels as an int; the reader treats any nonzero value as true.
        dest.writeInt(if (softRestriction) 1 else 0)
        dest.writeString(courseId)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Returns true when either generic text is non-null, so an empty string still counts as
     * present; false only when both are null.
     */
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

    companion object : GHEntityInput<ClockInRestriction> {
        override fun fromCursor(cursor: Cursor): ClockInRestriction {
            val mappedCursor = MappingCursor(cursor, "clock_in_restrictions")
            return ClockInRestriction(
                id = mappedCursor.getColumn(Columns.ID),
                restrictionType = mappedCursor.getColumnNullable(Columns.RESTRICTION_TYPE),
                numOfViolations = mappedCursor.getColumnNullable(Columns.NUM_OF_VIOLATIONS),
                clockInRestrictionEnd = mappedCursor.getColumnNullable(Columns.CLOCK_IN_RESTRICTION_END),
                genericTitle = mappedCursor.getColumnNullable(Columns.GENERIC_TITLE),
                genericDescription = mappedCursor.getColumnNullable(Columns.GENERIC_DESCRIPTION),
                softRestriction = mappedCursor.getColumn(Columns.SOFT_RESTRICTION),
                courseId = mappedCursor.getColumnNullable(Columns.COURSE_ID)
            )
        }

        @JvmField
        val CREATOR: Parcelable.Creator<ClockInRestriction> = Creator()
    }
}
