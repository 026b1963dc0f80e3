/*
 * Stores ApiStatus enum values as their constant name in a String column and parses them back with
 * valueOf; a null value or null column passes through as null in every direction.
 */
package com.garvotia.data.entities.converters

import android.database.Cursor

import com.garvotia.data.entities.DinerIdentityQueue

import kotlin.reflect.KClass

class ApiStatusConverter : IConverter<DinerIdentityQueue.ApiStatus, String> {
    override fun handlesType(): KClass<DinerIdentityQueue.ApiStatus> {
        return DinerIdentityQueue.ApiStatus::class
    }

    override fun fromCursor(cursor: Cursor, columnIndex: Int): DinerIdentityQueue.ApiStatus? {
        // valueOf throws IllegalArgumentException for a stored name that matches no constant, so
        // renaming a constant breaks rows already written.
        return cursor.getString(columnIndex)?.let { DinerIdentityQueue.ApiStatus.valueOf(it) }
    }

    override fun retrieve(stored: String?): DinerIdentityQueue.ApiStatus? {
        return stored?.let { DinerIdentityQueue.ApiStatus.valueOf(it) }
    }

    override fun store(source: DinerIdentityQueue.ApiStatus?): String? {
        return source?.name
    }
}
