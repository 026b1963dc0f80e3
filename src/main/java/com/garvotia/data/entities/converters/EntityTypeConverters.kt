/*
 * Holds a fixed list of converters and picks one by the Kotlin class it handles: matchedType
 * reports whether a class has a converter, and retrieveType reads a cursor column through it.
 */
package com.garvotia.data.entities.converters

import android.database.Cursor
import kotlin.reflect.KClass

object EntityTypeConverters {

    private val converterList: List<IConverter<*, *>> = listOf(
        ContentfulCtaConverter(),
        ContentfulPriorityConverter(),
        PnpOrderTypeConverter(),
        TaskTypeConverter(),
        StorageTypeConverter(),
        BonusTimingConverter(),
        PinVerificationStatusConverter(),
        AlcoholDropoffTaskConverter()
    )

    fun matchedType(type: KClass<*>): KClass<*>? = converterList.find { it.handlesType() == type }?.handlesType()

    fun <T> retrieveType(type: KClass<*>, cursor: Cursor, index: Int): T? {
        // first throws NoSuchElementException if no converter matches, so matchedType can be
        // checked beforehand; the cast to T is unchecked.
        return converterList.first { it.handlesType() == type }.fromCursor(cursor, index) as T?
    }
}
