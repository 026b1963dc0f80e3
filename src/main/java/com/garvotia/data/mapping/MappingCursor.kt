/*
 * Wraps a Cursor so columns can be read by name, with the Kotlin type chosen at the call site.
 * Lookup first tries the bare column name, then the table-qualified name built from mappedTable,
 * which the two-argument constructor sets. getColumn is the non-null form of getColumnNullable.
 */
package com.garvotia.data.mapping

import android.database.Cursor

import java.util.Date

import org.joda.time.DateTime

class MappingCursor(val cursor: Cursor) {
    var mappedTable: String? = null

    constructor(cursor: Cursor, mappedTable: String) : this(cursor) {
        this.mappedTable = mappedTable
    }

    inline fun <reified T : Any> getColumn(name: String, tableName: String? = mappedTable): T {
        // The !! throws NullPointerException when the column holds SQL NULL.
        return getColumnNullable<T>(name, tableName)!!
    }

    inline fun <reified T> getColumnNullable(name: String, tableName: String? = mappedTable): T? {
        var index = cursor.getColumnIndex(name)
        // Example: name "id" with table "drivers" falls back to the column "drivers_id".
        if (index < 0 && tableName != null) {
            // Fall back to the table-qualified column name
            index = cursor.getColumnIndex("${tableName}_$name")
        }

        check(index >= 0) { "Could not resolve column $name" }

        if (cursor.isNull(index)) {
            return null
        } else {
            return when (T::class) {
                Long::class -> cursor.getLong(index)
                Int::class -> cursor.getInt(index)
                String::class -> cursor.getString(index)
                // Dates are read as text, parsed by Joda DateTime and turned into epoch millis.
                Date::class -> Date(DateTime(cursor.getString(index)).millis)
                // Only 1 reads as true; 0, 2 or any other integer reads as false.
                Boolean::class -> cursor.getInt(index) == 1
                Float::class -> cursor.getFloat(index)
                Double::class -> cursor.getDouble(index)
                ByteArray::class -> cursor.getBlob(index)
                else -> null
            } as T
        }
    }
}
