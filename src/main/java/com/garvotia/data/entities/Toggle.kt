/*
 * Converts a toggle to and from a row of the toggles table, with toContentValues and fromCursor
 * using the same four columns. The name is stored in, and read back from, the ID column.
 */
package com.garvotia.data.entities

import android.content.ContentValues
import android.database.Cursor
import com.garvotia.data.mapping.GHEntityInput
import com.garvotia.data.mapping.GHEntityOutput
import com.garvotia.data.mapping.MappingCursor
import com.garvotia.data.provider.ProviderContract.Toggles.Columns

data class Toggle(val name:String, val key: String,
                  val tag: String, val metaData: String?) : GHEntityOutput {
    override fun toContentValues(): ContentValues = ContentValues().apply {
        put(Columns.ID, name)
        put(Columns.KEY, key)
        put(Columns.TAG, tag)
        // A null metaData is stored as a null column value, which is why fromCursor reads it with
        // getColumnNullable while the other three use getColumn.
        put(Columns.META_DATA, metaData)
    }

    companion object : GHEntityInput<Toggle> {
        override fun fromCursor(cursor: Cursor): Toggle {
            val mappedCursor = MappingCursor(cursor, "toggles")
            return Toggle(
                name = mappedCursor.getColumn(Columns.ID),
                key = mappedCursor.getColumn(Columns.KEY),
                tag = mappedCursor.getColumn(Columns.TAG),
                metaData = mappedCursor.getColumnNullable(Columns.META_DATA)
            )
        }
    }
}
