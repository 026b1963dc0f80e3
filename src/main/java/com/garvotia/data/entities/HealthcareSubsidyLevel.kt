/*
 * Represents one healthcare subsidy tier together with progress toward it, and converts it between
 * provider ContentValues, Cursor rows and Android Parcels. toContentValues and fromCursor use the
 * same Columns keys. writeToParcel and CREATOR are a matching pair that must handle the fields in
 * the same order.
 */
package com.garvotia.data.entities

import android.content.ContentValues
import android.database.Cursor
import com.garvotia.data.mapping.GHEntityInput
import com.garvotia.data.mapping.GHEntityOutput
import com.garvotia.data.mapping.MappingCursor
import com.garvotia.data.provider.ProviderContract.HealthcareSubsidyLevels.Columns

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
) : Parcelable, GHEntityOutput {
    /**
     * Each property goes under its own Columns key, so fromCursor can rebuild an equal object from
     * a row holding these keys; isQualified is put as a Boolean.
     */
    override fun toContentValues(): ContentValues = ContentValues().apply {
        put(Columns.NAME, name)
        put(Columns.RATE, rate)
        put(Columns.REQUIRED_ENGAGED_HOURS, requiredEngagedHours)
        put(Columns.REQUIRED_WEEKLY_AVERAGE_ENGAGED_HOURS, requiredWeeklyEngagedHours)
        put(Columns.REMAINING_ENGAGED_HOURS_NEEDED, remainingHours)
        put(Columns.PERCENT_QUALIFIED, percentQualified)
        put(Columns.IS_QUALIFIED, isQualified)
        put(Columns.INDEX, index)
    }


    companion object : GHEntityInput<HealthcareSubsidyLevel> {
        override fun fromCursor(cursor: Cursor): HealthcareSubsidyLevel {
            // Values are read through this wrapper rather than the raw Cursor, and each getColumn
            // call yields the type of the constructor parameter it fills.
            val mappedCursor = MappingCursor(cursor, "subsidies")
            return HealthcareSubsidyLevel(
                name = mappedCursor.getColumn(Columns.NAME),
                rate = mappedCursor.getColumn(Columns.RATE),
                requiredEngagedHours = mappedCursor.getColumn(Columns.REQUIRED_ENGAGED_HOURS),
                requiredWeeklyEngagedHours = mappedCursor.getColumn(Columns.REQUIRED_WEEKLY_AVERAGE_ENGAGED_HOURS),
                remainingHours = mappedCursor.getColumn(Columns.REMAINING_ENGAGED_HOURS_NEEDED),
                percentQualified = mappedCursor.getColumn(Columns.PERCENT_QUALIFIED),
                isQualified = mappedCursor.getColumn(Columns.IS_QUALIFIED),
                index = mappedCursor.getColumn(Columns.INDEX)
            )
        }

        @JvmField
        val CREATOR: Parcelable.Creator<HealthcareSubsidyLevel> = object : Parcelable.Creator<HealthcareSubsidyLevel> {
            // Reads fields in exactly the order writeToParcel writes them. Swapping two Int reads
            // would silently mix up values, and a null name throws at the !! assertion.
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

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(name)
        dest.writeInt(rate)
        dest.writeInt(requiredEngagedHours)
        dest.writeInt(requiredWeeklyEngagedHours)
        dest.writeInt(remainingHours)
        dest.writeInt(percentQualified)
        // True is stored as 1 and false as 0; createFromParcel maps any nonzero Int back to true.
        dest.writeInt(if (isQualified) 1 else 0)
        dest.writeInt(index)
    }
}
