/*
 * Maps one row of the heat_map_data table between an Android Cursor and ContentValues. The
 * companion's fromCursor wraps the cursor in a MappingCursor tagged with the table name and reads
 * each column through the file-private getColumnValue. toContentValues writes the same two columns
 * back under their plain names.
 */
package com.garvotia.data.entities

import android.content.ContentValues
import android.database.Cursor

import com.garvotia.data.entities.converters.EntityTypeConverters
import com.garvotia.data.mapping.GHEntityInput
import com.garvotia.data.mapping.GHEntityOutput
import com.garvotia.data.mapping.MappingCursor

data class HeatMapData(
    val id: Long,
    val geoHeatMapString: String?
) : GHEntityOutput {
    companion object : GHEntityInput<HeatMapData> {
        /**
         * _id is forced non-null with !!, so a row whose _id is SQL NULL throws. Through the
         * prefix fallback, _id can also resolve as heat_map_data__id, with two underscores.
         */
        override fun fromCursor(cursor: Cursor): HeatMapData = with(MappingCursor(cursor, "heat_map_data")) {
            HeatMapData(
                id = getColumnValue<Long>("_id")!!,
                geoHeatMapString = getColumnValue<String>("geo_heatmap_string")
            )
        }
    }

    override fun toContentValues() = ContentValues().apply {
        put("_id", id)
        // A null geoHeatMapString is put as an explicit NULL for geo_heatmap_string rather than
        // leaving the key out.
        put("geo_heatmap_string", geoHeatMapString)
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
