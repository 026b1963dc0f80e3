/*
 * Stores a PnpOrderType.Type as its constant name in a text column and reads it back by exact
 * name.
 */
package com.garvotia.data.entities.converters

import android.database.Cursor
import com.garvotia.data.entities.PnpOrderType
import kotlin.reflect.KClass

class PnpOrderTypeConverter : IConverter<PnpOrderType.Type, String> {

    override fun fromCursor(cursor: Cursor, index: Int): PnpOrderType.Type? {
        val string = cursor.getString(index)
        return string?.let { retrieve(it) }
    }

    override fun handlesType(): KClass<PnpOrderType.Type> {
        return PnpOrderType.Type::class
    }

    /**
     * Unlike fromCursor, store and retrieve take no null: a null argument throws
     * NullPointerException.
     */
    override fun store(source: PnpOrderType.Type?): String {
        return source!!.name
    }

    override fun retrieve(stored: String?): PnpOrderType.Type {
        return PnpOrderType.Type.valueOf(stored!!)
    }
}
