/*
 * Converts Bonus.Timing values to and from their enum constant names, for storage and for reading
 * Cursor columns; null maps to null both ways.
 */
package com.garvotia.data.entities.converters

import android.database.Cursor
import com.garvotia.data.entities.Bonus
import kotlin.reflect.KClass

class BonusTimingConverter : IConverter<Bonus.Timing, String> {
    override fun handlesType(): KClass<Bonus.Timing> {
        return Bonus.Timing::class
    }

    override fun retrieve(stored: String?): Bonus.Timing? {
        // valueOf throws IllegalArgumentException when the stored text matches no constant name.
        return stored?.let { Bonus.Timing.valueOf(it) }
    }

    override fun store(source: Bonus.Timing?): String? {
        return source?.name
    }

    override fun fromCursor(cursor: Cursor, index: Int): Bonus.Timing? {
        return cursor.getString(index)?.let {
            Bonus.Timing.valueOf(it)
        }
    }
}
