/*
 * Stores a fullscreen message priority as its enum ordinal in an integer column, so the stored
 * numbers depend on the order in which the constants are declared.
 */
package com.garvotia.data.entities.converters

import android.database.Cursor
import com.garvotia.data.entities.FullscreenMessage
import kotlin.reflect.KClass

class ContentfulPriorityConverter : IConverter<FullscreenMessage.Priority, Int> {

    override fun fromCursor(cursor: Cursor, index: Int): FullscreenMessage.Priority? {
        return if (cursor.isNull(index)) {
            null
        } else {
            retrieve(cursor.getInt(index))
        }
    }

    override fun handlesType(): KClass<FullscreenMessage.Priority> {
        return FullscreenMessage.Priority::class
    }

    /**
     * A null priority throws NullPointerException.
     */
    override fun store(source: FullscreenMessage.Priority?) = source!!.ordinal

    /**
     * The stored number indexes the declared constants: 0 gives the first priority, and a number
     * past the last one throws.
     */
    override fun retrieve(stored: Int?) = FullscreenMessage.Priority.values()[stored!!]
}
