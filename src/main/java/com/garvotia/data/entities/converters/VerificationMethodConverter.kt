/*
 * Stores VerificationMethod enum values as their constant name and parses them back with valueOf,
 * either from a raw stored String or from a Cursor column.
 */
package com.garvotia.data.entities.converters

import android.database.Cursor

import com.garvotia.data.entities.DinerIdentityQueue

import kotlin.reflect.KClass

class VerificationMethodConverter: IConverter<DinerIdentityQueue.VerificationMethod, String> {
    override fun handlesType(): KClass<DinerIdentityQueue.VerificationMethod> {
        return DinerIdentityQueue.VerificationMethod::class
    }

    override fun fromCursor(cursor: Cursor, columnIndex: Int): DinerIdentityQueue.VerificationMethod? {
        // A SQL NULL column yields null, but a non-null string that names no constant makes
        // valueOf throw IllegalArgumentException.
        return cursor.getString(columnIndex)?.let { DinerIdentityQueue.VerificationMethod.valueOf(it) }
    }

    override fun retrieve(stored: String?): DinerIdentityQueue.VerificationMethod? {
        return stored?.let { DinerIdentityQueue.VerificationMethod.valueOf(it) }
    }

    override fun store(source: DinerIdentityQueue.VerificationMethod?): String? {
        return source?.name
    }
}
