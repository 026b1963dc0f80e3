package com.garvotia.data.entities.converters

import android.database.Cursor
import com.google.gson.reflect.TypeToken
import com.garvotia.common.models.tasks.AlcoholDropoffTask
import java.lang.reflect.Type
import kotlin.reflect.KClass

/**
 * Stores a list of alcohol drop-off tasks as a comma-separated string of their names.
 */
class AlcoholDropoffTaskConverter : IConverter<List<AlcoholDropoffTask>, String> {

    /**
     * Checks for SQL NULL first, so a null column comes back as a null list.
     */
    override fun fromCursor(cursor: Cursor, index: Int): List<AlcoholDropoffTask>? {
        return if (cursor.isNull(index)) {
            null
        } else {
            retrieve(cursor.getString(index))
        }
    }

    override fun handlesType(): KClass<*> {
        // Reports the list class that the handled fields are declared with
        val type: Type = object : TypeToken<List<AlcoholDropoffTask>>() {}.type
        return List::class
    }

    override fun store(source: List<AlcoholDropoffTask>?): String? {
        source?.let {
            // Joins each task's toString with commas, so no written value may itself contain a
            // comma.
            return source.joinToString(separator = ",")
        }
        return null
    }

    override fun retrieve(stored: String?): List<AlcoholDropoffTask>? {
        stored?.let {
            // Splits on every comma and maps each piece through safeValueOf; a piece that names no
            // task (an empty stored string among them) is dropped.
            return stored.split(",").mapNotNull { name ->
                AlcoholDropoffTask.safeValueOf(name)
            }
        }
        return null
    }
}
