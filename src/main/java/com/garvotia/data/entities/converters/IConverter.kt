package com.garvotia.data.entities.converters

import android.database.Cursor
import kotlin.reflect.KClass

/**
 * An interface for the type converter to cursor and from cursor
 */
interface IConverter<T, Tstore> {
    fun fromCursor(cursor: Cursor, index: Int): T?
    fun handlesType(): KClass<*>
    /**
     * T is the model type; Tstore is the column value type.
     */
    fun store(source: T?): Tstore?
    fun retrieve(stored: Tstore?): T?
}
