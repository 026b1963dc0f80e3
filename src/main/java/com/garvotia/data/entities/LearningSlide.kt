/*
 * Maps a learning slide between its Kotlin form and Android database rows. toContentValues writes
 * the four fields under column names, and fromCursor reads them back through a MappingCursor bound
 * to "learning_slides" using the private getValue helper. Every field is required, so a NULL in
 * any column fails the read.
 */
package com.garvotia.data.entities

import android.content.ContentValues
import android.database.Cursor
import com.garvotia.data.entities.converters.EntityTypeConverters
import com.garvotia.data.mapping.GHEntityInput
import com.garvotia.data.mapping.GHEntityOutput
import com.garvotia.data.mapping.MappingCursor

data class LearningSlide(
        val id: String,
        val sectionId: String,
        val title: String,
        val lesson: String
) : GHEntityOutput {

    /**
     * These keys are the same names fromCursor reads, so a round trip keeps all four values;
     * sectionId is stored as "learning_section_id".
     */
    override fun toContentValues(): ContentValues = ContentValues().apply {
        put("_id", id)
        put("learning_section_id", sectionId)
        put("title", title)
        put("lesson", lesson)
    }

    companion object : GHEntityInput<LearningSlide> {
        override fun fromCursor(cursor: Cursor): LearningSlide {
            val mapped = MappingCursor(cursor, "learning_slides")
            // Each !! throws NullPointerException when its column is SQL NULL, because getValue
            // returns null in that case.
            return LearningSlide(
                    id = mapped.getValue<String>("_id")!!,
                    sectionId = mapped.getValue<String>("learning_section_id")!!,
                    title = mapped.getValue<String>("title")!!,
                    lesson = mapped.getValue<String>("lesson")!!
            )
        }

        // Resolves the column by name, falling back to "<mappedTable>_<column>", and reads it as T.
        private inline fun <reified T : Any> MappingCursor.getValue(column: String): T? {
            val table = mappedTable
            var columnIndex = cursor.getColumnIndex(column)
            // For example, when mappedTable is "learning_slides", a missing "title" is retried as
            // "learning_slides_title".
            if (columnIndex < 0 && table != null) {
                columnIndex = cursor.getColumnIndex(table + '_' + column)
            }
            if (columnIndex < 0) {
                throw IllegalStateException("Could not resolve column $column")
            }
            if (cursor.isNull(columnIndex)) {
                return null
            }
            // The branch is chosen from the reified class at each call site, so the as? casts only
            // retype a value of the matching kind.
            return when (T::class) {
                Int::class -> cursor.getInt(columnIndex) as? T
                String::class -> cursor.getString(columnIndex) as? T
                // Only a stored 1 reads as true; 0, 2 or -1 read as false.
                Boolean::class -> (cursor.getInt(columnIndex) == 1) as? T
                Long::class -> cursor.getLong(columnIndex) as? T
                Short::class -> cursor.getShort(columnIndex) as? T
                Float::class -> cursor.getFloat(columnIndex) as? T
                Double::class -> cursor.getDouble(columnIndex) as? T
                ByteArray::class -> cursor.getBlob(columnIndex) as? T
                else -> {
                    // Other types must have a converter matched by EntityTypeConverters, or the
                    // read fails before any value is fetched.
                    if (EntityTypeConverters.matchedType(T::class) == null) {
                        throw UnsupportedOperationException(
                                "Cannot map column $column to unsupported type ${T::class.simpleName}"
                        )
                    }
                    EntityTypeConverters.retrieveType(T::class, cursor, columnIndex) as T?
                }
            }
        }
    }
}
