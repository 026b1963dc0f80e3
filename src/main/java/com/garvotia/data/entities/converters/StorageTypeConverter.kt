/*
 * Stores a delivery storage type as its constant name in a text column and looks it up by exact
 * name when read.
 */
package com.garvotia.data.entities.converters

import android.database.Cursor
import com.garvotia.data.entities.Delivery
import kotlin.reflect.KClass

class StorageTypeConverter : IConverter<Delivery.StorageType, String> {

    override fun fromCursor(cursor: Cursor, index: Int): Delivery.StorageType? {
        val string = cursor.getString(index)
        return string?.let { retrieve(it) }
    }

    override fun handlesType(): KClass<Delivery.StorageType> {
        return Delivery.StorageType::class
    }

    override fun store(source: Delivery.StorageType?): String {
        return source!!.name
    }

    override fun retrieve(stored: String?): Delivery.StorageType {
        // A null argument throws NullPointerException, and an unknown name throws
        // IllegalArgumentException.
        return Delivery.StorageType.valueOf(stored!!)
    }
}
