/*
 * Holds one queued identity check for a delivery: date of birth, how it was captured (scan or
 * manual), when, optional encoded data, an API status and a retry count. toContentValues flattens
 * it into named columns, storing both enums through their converters. fromCursor rebuilds it from
 * a query row by reading each of those same column names through a private typed reader, so the
 * key strings on both sides must stay in step.
 */
package com.garvotia.data.entities

import android.content.ContentValues
import android.database.Cursor
import com.garvotia.data.entities.converters.ApiStatusConverter
import com.garvotia.data.entities.converters.EntityTypeConverters
import com.garvotia.data.entities.converters.VerificationMethodConverter
import com.garvotia.data.mapping.GHEntityInput
import com.garvotia.data.mapping.GHEntityOutput
import com.garvotia.data.mapping.MappingCursor

data class DinerIdentityQueue(
        val deliveryId:String,
        val dob:String,
        val method: VerificationMethod,
        val timestamp:Long,
        val encodedData:String? = null,
        val status: ApiStatus = ApiStatus.PENDING,
        val retries:Int = 0):GHEntityOutput{
    /**
     * New entries start as PENDING, with retries at 0 unless the caller sets them.
     */
    enum class ApiStatus {
        PENDING,
        IN_PROGRESS,
        FAILED,
        SUCCESS
    }

    enum class VerificationMethod {
        SCAN,
        MANUAL
    }

    override fun toContentValues() = ContentValues().apply {
        put("delivery_id", deliveryId)
        put("date_of_birth", dob)
        put("method", VerificationMethodConverter().store(method))
        put("timestamp", timestamp)
        // A null encodedData is written as a SQL NULL, which fromCursor reads back as null.
        put("encoded_data", encodedData)
        put("status", ApiStatusConverter().store(status))
        put("retries", retries)
    }

    companion object:GHEntityInput<DinerIdentityQueue>{
        /**
         * Every column except encoded_data is force-unwrapped, so a NULL there throws
         * NullPointerException, while a column that cannot be found throws IllegalStateException.
         */
        override fun fromCursor(cursor:Cursor): DinerIdentityQueue {
            val mappingCursor = MappingCursor(cursor, "diner_identities")
            return DinerIdentityQueue(
                deliveryId = mappingCursor.read<String>("delivery_id")!!,
                dob = mappingCursor.read<String>("date_of_birth")!!,
                method = mappingCursor.read<VerificationMethod>("method")!!,
                timestamp = mappingCursor.read<Long>("timestamp")!!,
                encodedData = mappingCursor.read<String>("encoded_data"),
                status = mappingCursor.read<ApiStatus>("status")!!,
                retries = mappingCursor.read<Int>("retries")!!)
        }

        // Resolves the column (falling back to the table-prefixed name) and reads it as T, or null for SQL NULL.
        private inline fun <reified T : Any> MappingCursor.read(column:String): T? {
            var columnIndex = cursor.getColumnIndex(column)
            val table = mappedTable
            // Falls back to the name prefixed with mappedTable: if mappedTable is "t", a missing
            // "status" is retried as "t_status".
            if (columnIndex < 0 && table != null) {
                columnIndex = cursor.getColumnIndex("${table}_$column")
            }
            if (columnIndex < 0) {
                throw IllegalStateException("Could not resolve column $column")
            }
            // Checked before any typed getter, so a NULL comes back as null and not as a converted
            // value.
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
                    // Any other type, including the enums here, must be known to
                    // EntityTypeConverters or mapping stops with an exception.
                    if (EntityTypeConverters.matchedType(T::class) == null) {
                        throw UnsupportedOperationException(
                            "Cannot map column $column to unsupported type ${T::class.simpleName}")
                    }
                    EntityTypeConverters.retrieveType(T::class, cursor, columnIndex) as T?
                }
            }
        }
    }
}
