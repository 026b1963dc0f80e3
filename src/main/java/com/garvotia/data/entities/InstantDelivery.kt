/*
 * Maps one row of the instant_deliveries table between an Android Cursor and ContentValues. The
 * companion's fromCursor reads columns through a MappingCursor tagged with the table name, and
 * toContentValues writes leaving_at and delivered_at back under their plain names. The file keeps
 * its own private copy of getColumnValue.
 */
package com.garvotia.data.entities

import android.content.ContentValues
import android.database.Cursor

import com.garvotia.data.entities.converters.EntityTypeConverters
import com.garvotia.data.mapping.GHEntityInput
import com.garvotia.data.mapping.GHEntityOutput
import com.garvotia.data.mapping.MappingCursor

data class InstantDelivery(
    val leavingAt: Long,
    val deliveredAt: Long?) : GHEntityOutput {
    companion object : GHEntityInput<InstantDelivery> {
        /**
         * leaving_at must be present and non-NULL because of !!, while delivered_at may be NULL.
         * In a result where the plain name is absent, the fallback finds
         * instant_deliveries_leaving_at.
         */
        override fun fromCursor(cursor: Cursor): InstantDelivery = with(MappingCursor(cursor, "instant_deliveries")) {
            InstantDelivery(
                leavingAt = getColumnValue<Long>("leaving_at")!!,
                deliveredAt = getColumnValue<Long>("delivered_at")
            )
        }
    }

    override fun toContentValues() = ContentValues().apply {
        put("leaving_at", leavingAt)
        // A null deliveredAt is put as an explicit NULL for delivered_at rather than leaving the
        // key out.
        put("delivered_at", deliveredAt)
    }
}

/**
 * Reads [column] as [T], falling back to the table-prefixed column name when the plain one is absent.
 * Returns null for SQL NULL values.
 */
private inline fun <reified T : Any> MappingCursor.getColumnValue(column: String): T? {
    // Copied into a local so the null check and the prefixed lookup below use one and the same
    // value.
    val mappedTable = mappedTable
    var columnIndex = cursor.getColumnIndex(column)
    if (columnIndex < 0 && mappedTable != null) {
        columnIndex = cursor.getColumnIndex("${mappedTable}_$column")
    }
    // Neither name resolved, so the read fails rather than returning null, which stays reserved
    // for a present column holding SQL NULL.
    if (columnIndex < 0) {
        throw IllegalStateException("Could not resolve column $column")
    }
    if (cursor.isNull(columnIndex)) {
        return null
    }
    return when (T::class) {
        Int::class -> cursor.getInt(columnIndex) as? T
        String::class -> cursor.getString(columnIndex) as? T
        // Only a stored 1 reads as true; 0, 2 or -1 all read as false.
        Boolean::class -> (cursor.getInt(columnIndex) == 1) as? T
        Long::class -> cursor.getLong(columnIndex) as? T
        Short::class -> cursor.getShort(columnIndex) as? T
        Float::class -> cursor.getFloat(columnIndex) as? T
        Double::class -> cursor.getDouble(columnIndex) as? T
        ByteArray::class -> cursor.getBlob(columnIndex) as? T
        else -> {
            // A null match means no converter exists for T, so the read fails here instead of
            // passing an unknown type to retrieveType.
            if (EntityTypeConverters.matchedType(T::class) == null) {
                throw UnsupportedOperationException("Cannot map column $column to unsupported type ${T::class}")
            }
            EntityTypeConverters.retrieveType(T::class, cursor, columnIndex) as T?
        }
    }
}
