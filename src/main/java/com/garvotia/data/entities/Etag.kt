/*
 * Etag pairs a required key with an optional tag and maps it to and from database rows.
 * toContentValues writes both under the columns "key" and "tag", and fromCursor reads them back
 * through a MappingCursor bound to "etags".
 */
package com.garvotia.data.entities

import android.content.ContentValues
import android.database.Cursor
import com.garvotia.data.mapping.GHEntityInput
import com.garvotia.data.mapping.GHEntityOutput
import com.garvotia.data.mapping.MappingCursor

data class Etag(val key: String, val tag: String? = null) : GHEntityOutput {
    override fun toContentValues(): ContentValues {
        val values = ContentValues()
        values.put("key", key)
        values.put("tag", tag)
        return values
    }

    companion object: GHEntityInput<Etag> {
        override fun fromCursor(cursor: Cursor): Etag {
            val mappingCursor = MappingCursor(cursor, "etags")
            // A NULL key column fails on the non-null assertion, while a column that cannot be
            // found fails inside readString.
            return Etag(
                key = mappingCursor.readString("key")!!,
                tag = mappingCursor.readString("tag")
            )
        }

        // Looks the column up by its plain name first, then prefixed with the mapped table name.
        private fun MappingCursor.readString(column: String): String? {
            val mappedTable = this.mappedTable
            var columnIndex = this.cursor.getColumnIndex(column)
            if (columnIndex < 0 && mappedTable != null) {
                // For example, "tag" falls back to "etags_tag".
                columnIndex = this.cursor.getColumnIndex(mappedTable + '_' + column)
            }
            if (columnIndex < 0) {
                throw IllegalStateException("Could not resolve column $column")
            }
            // A NULL column is returned as null.
            return if (this.cursor.isNull(columnIndex)) null else this.cursor.getString(columnIndex)
        }
    }
}
