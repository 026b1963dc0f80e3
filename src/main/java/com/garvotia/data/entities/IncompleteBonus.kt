/*
 * Models a bonus that is not yet complete for a pay period, with effective and expiry times. It
 * converts to provider ContentValues, from a Cursor row, and through a Parcel. The constructor
 * fields travel through all three forms, while the goals list exists only in memory.
 */
package com.garvotia.data.entities

import android.content.ContentValues
import android.database.Cursor
import com.garvotia.data.mapping.GHEntityInput
import com.garvotia.data.mapping.GHEntityOutput
import com.garvotia.data.mapping.MappingCursor
import com.garvotia.data.provider.ProviderContract.IncompleteBonuses.Columns

import android.os.Parcel
import android.os.Parcelable
import androidx.room.Ignore

data class IncompleteBonus(
    val id: String,
    val payPeriodId: Long,
    val text: String,
    val effectiveDate: Long,
    val expiryDate: Long
) : Parcelable, GHEntityOutput {
    override fun toContentValues(): ContentValues = ContentValues().apply {
        put(Columns.ID, id)
        put(Columns.PAY_PERIOD_ID, payPeriodId)
        // The text property is stored under the TITLE column, and fromCursor reads TITLE back into
        // text.
        put(Columns.TITLE, text)
        put(Columns.EFFECTIVE_DATE, effectiveDate)
        put(Columns.EXPIRY_DATE, expiryDate)
    }


    @Ignore
    val goals: MutableList<Goal> = mutableListOf()

    companion object : GHEntityInput<IncompleteBonus> {
        override fun fromCursor(cursor: Cursor): IncompleteBonus {
            val mappedCursor = MappingCursor(cursor, "incomplete_bonuses")
            return IncompleteBonus(
                id = mappedCursor.getColumn(Columns.ID),
                payPeriodId = mappedCursor.getColumn(Columns.PAY_PERIOD_ID),
                text = mappedCursor.getColumn(Columns.TITLE),
                effectiveDate = mappedCursor.getColumn(Columns.EFFECTIVE_DATE),
                expiryDate = mappedCursor.getColumn(Columns.EXPIRY_DATE)
            )
        }

        @JvmField
        val CREATOR: Parcelable.Creator<IncompleteBonus> = object : Parcelable.Creator<IncompleteBonus> {
            // The read order must mirror writeToParcel: String, Long, String, Long, Long. A null
            // id or text throws at its !! assertion.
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

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(id)
        dest.writeLong(payPeriodId)
        dest.writeString(text)
        dest.writeLong(effectiveDate)
        dest.writeLong(expiryDate)
    }
}
