package com.garvotia.data.entities

import android.content.ContentValues
import android.database.Cursor
import com.garvotia.data.mapping.GHEntityInput
import com.garvotia.data.mapping.GHEntityOutput
import com.garvotia.data.mapping.MappingCursor

/**
 * A section of a learning path (learning_sections: _id, learning_path_id, title).
 */
data class LearningSection(val id: String, val pathId: String, val title: String) : GHEntityOutput {
    /**
     * Declared outside the constructor, like LearningPath.sections: left out of equals, hashCode and
     * copy, and never written by toContentValues.
     */
    val slides: MutableList<LearningSlide> = ArrayList()

    override fun toContentValues(): ContentValues {
        val cv = ContentValues()
        cv.put("_id", id)
        cv.put("learning_path_id", pathId)
        cv.put("title", title)
        return cv
    }

    companion object : GHEntityInput<LearningSection> {
        override fun fromCursor(cursor: Cursor): LearningSection {
            val mappedCursor = MappingCursor(cursor, "learning_sections")
            return LearningSection(
                mappedCursor.getColumn("_id"),
                mappedCursor.getColumn("learning_path_id"),
                mappedCursor.getColumn("title")
            )
        }
    }
}
