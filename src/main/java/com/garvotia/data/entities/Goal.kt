/*
 * Holds one bonus goal with its progress, and moves it both to storage and across Parcels.
 * toContentValues and fromCursor map the four fields through the "goals" columns, and
 * writeToParcel and Creator carry the same four fields through a Parcel. Adding a field means
 * updating all four methods.
 */
package com.garvotia.data.entities

import android.content.ContentValues
import android.database.Cursor
import com.garvotia.data.mapping.GHEntityInput
import com.garvotia.data.mapping.GHEntityOutput
import com.garvotia.data.mapping.MappingCursor
import com.garvotia.data.provider.ProviderContract.Goals.Columns

import android.os.Parcel
import android.os.Parcelable

data class Goal(
        val id: Long,
        val bonusId: String,
        val text: String,
        val progress: Double
) : Parcelable, GHEntityOutput {
    override fun toContentValues(): ContentValues = ContentValues().apply {
        put(Columns.ID, id)
        put(Columns.BONUS_ID, bonusId)
        put(Columns.TEXT, text)
        put(Columns.PROGRESS, progress)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * The order is long, string, string, double. createFromParcel reads in exactly this order, so
     * a change here must be mirrored there.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeLong(id)
        dest.writeString(bonusId)
        dest.writeString(text)
        dest.writeDouble(progress)
    }

    class Creator : Parcelable.Creator<Goal> {
        override fun createFromParcel(`in`: Parcel): Goal {
            // The !! throws only on a null string slot. writeToParcel never writes one, because
            // bonusId and text are non-null.
            return Goal(`in`.readLong(), `in`.readString()!!, `in`.readString()!!,
                    `in`.readDouble())
        }

        override fun newArray(size: Int): Array<Goal?> {
            return arrayOfNulls(size)
        }
    }

    companion object : GHEntityInput<Goal> {
        override fun fromCursor(cursor: Cursor): Goal {
            val mappedCursor = MappingCursor(cursor, "goals")
            return Goal(
                id = mappedCursor.getColumn(Columns.ID),
                bonusId = mappedCursor.getColumn(Columns.BONUS_ID),
                text = mappedCursor.getColumn(Columns.TEXT),
                progress = mappedCursor.getColumn(Columns.PROGRESS)
            )
        }

        @JvmField
        val CREATOR: Parcelable.Creator<Goal> = Creator()
    }
}
