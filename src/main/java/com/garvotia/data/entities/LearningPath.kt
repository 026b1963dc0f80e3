/*
 * Maps a learning path's id and title to and from database rows: toContentValues writes them, and
 * the companion's fromCursor reads them back through a MappingCursor for "learning_paths".
 * Sections are held only in memory and are neither written nor read here.
 */
package com.garvotia.data.entities

import android.content.ContentValues
import android.database.Cursor
import com.garvotia.data.mapping.GHEntityInput
import com.garvotia.data.mapping.GHEntityOutput
import com.garvotia.data.mapping.MappingCursor

data class LearningPath(val id: String, val title: String) : GHEntityOutput {
    /**
     * Declared outside the constructor, so equals, hashCode and copy ignore it.
     */
    val sections: MutableList<LearningSection> = ArrayList()

    override fun toContentValues(): ContentValues {
        val cv = ContentValues()
        cv.put("_id", id)
        cv.put("title", title)
        return cv
    }

    companion object : GHEntityInput<LearningPath> {
        override fun fromCursor(cursor: Cursor): LearningPath {
            val mappedCursor = MappingCursor(cursor, "learning_paths")
            // A null id or title throws here.
            return LearningPath(mappedCursor.readString("_id")!!, mappedCursor.readString("title")!!)
        }

        // Resolves the column by its plain name, then by the table-prefixed name
        private fun MappingCursor.readString(column: String): String? {
            val mappedTable = this.mappedTable
            var columnIndex = this.cursor.getColumnIndex(column)
            if (columnIndex < 0 && mappedTable != null) {
                // For example, "title" falls back to "learning_paths_title".
                columnIndex = this.cursor.getColumnIndex(mappedTable + '_' + column)
            }
            // Throws IllegalStateException when neither name exists.
            check(columnIndex >= 0) { "Could not resolve column $column" }
            return if (this.cursor.isNull(columnIndex)) null else this.cursor.getString(columnIndex)
        }
    }
}
