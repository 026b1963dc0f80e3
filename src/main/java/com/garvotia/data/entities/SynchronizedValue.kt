/*
 * Maps a key/value pair and its isSynchronized flag to and from a row of the synchronized_values
 * table. toContentValues writes the same three columns that fromCursor reads back through a
 * MappingCursor, so a column added to one must also be added to the other.
 */
package com.garvotia.data.entities

import android.content.ContentValues
import android.database.Cursor
import com.garvotia.data.mapping.GHEntityInput
import com.garvotia.data.mapping.GHEntityOutput
import com.garvotia.data.mapping.MappingCursor
import com.garvotia.data.provider.ProviderContract.SynchronizedValues.Columns

/**
 * isSynchronized defaults to false, so a value built without the flag is stored as not yet
 * synchronized.
 */
data class SynchronizedValue(val key: String,
                             val value: String,
                             val isSynchronized: Boolean = false) : GHEntityOutput {
    override fun toContentValues(): ContentValues = ContentValues().apply {
        put(Columns.KEY, key)
        put(Columns.VALUE, value)
        put(Columns.IS_SYNCHRONIZED, isSynchronized)
    }

    companion object : GHEntityInput<SynchronizedValue> {
        override fun fromCursor(cursor: Cursor): SynchronizedValue {
            val mappedCursor = MappingCursor(cursor, "synchronized_values")
            return SynchronizedValue(
                key = mappedCursor.getColumn(Columns.KEY),
                value = mappedCursor.getColumn(Columns.VALUE),
                isSynchronized = mappedCursor.getColumn(Columns.IS_SYNCHRONIZED)
            )
        }
    }
}
