/*
 * Maps a dismissed-banner record between ContentValues and a cursor row. Both fields are written
 * under their plain column names and read back through a column lookup that also accepts
 * table-prefixed names.
 */
package com.garvotia.data.entities

import android.content.ContentValues
import android.database.Cursor
import com.garvotia.data.mapping.GHEntityInput
import com.garvotia.data.mapping.GHEntityOutput
import com.garvotia.data.mapping.MappingCursor

data class CovidBannerDisplay(
    val dismissedAt: Long,
    val severity: Int,
) : GHEntityOutput {

    override fun toContentValues(): ContentValues = ContentValues().apply {
        put("dismissed_at", dismissedAt)
        put("severity", severity)
    }

    companion object : GHEntityInput<CovidBannerDisplay> {
        override fun fromCursor(cursor: Cursor): CovidBannerDisplay {
            val mappingCursor = MappingCursor(cursor, "covid_display_banners")

            val dismissedAtIndex = mappingCursor.resolveColumnIndex("dismissed_at")
            val dismissedAt: Long? = if (mappingCursor.cursor.isNull(dismissedAtIndex)) {
                null
            } else {
                mappingCursor.cursor.getLong(dismissedAtIndex)
            }

            val severityIndex = mappingCursor.resolveColumnIndex("severity")
            val severity: Int? = if (mappingCursor.cursor.isNull(severityIndex)) {
                null
            } else {
                mappingCursor.cursor.getInt(severityIndex)
            }

            // Both columns must be non-NULL; a NULL in either one makes the non-null assertion
            // throw a NullPointerException.
            return CovidBannerDisplay(
                dismissedAt = dismissedAt!!,
                severity = severity!!
            )
        }

        // Falls back to the table-prefixed column name when the plain one is absent.
        private fun MappingCursor.resolveColumnIndex(column: String): Int {
            val table = mappedTable
            // For example, "severity" with mappedTable "covid_display_banners" tries "severity"
            // first, then "covid_display_banners_severity".
            var index = cursor.getColumnIndex(column)
            if (index < 0 && table != null) {
                index = cursor.getColumnIndex("${table}_$column")
            }
            // If neither name exists, this throws IllegalStateException instead of returning -1,
            // so getLong and getInt never receive an invalid index.
            check(index >= 0) { "Could not resolve column $column" }
            return index
        }
    }
}
