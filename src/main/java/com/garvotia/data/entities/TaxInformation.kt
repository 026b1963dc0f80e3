/*
 * Converts one row of tax information between Android database types and an immutable data class.
 * toContentValues writes each property under a snake_case column, and the companion's fromCursor
 * reads the same columns back through a MappingCursor tagged with the "tax_information" table.
 * Reads go through readColumn, which finds the column, maps SQL NULL to null and picks a typed
 * getter from the requested Kotlin type. year and minEarnings must be present and non-null; every
 * other property may be null.
 */
package com.garvotia.data.entities

import android.content.ContentValues
import android.database.Cursor
import com.garvotia.data.entities.converters.EntityTypeConverters
import com.garvotia.data.mapping.GHEntityInput
import com.garvotia.data.mapping.GHEntityOutput
import com.garvotia.data.mapping.MappingCursor

data class TaxInformation(
    val year: Int,

    val taxYearState: String?,

    val minEarnings: Long,

    val formAvailableDate: String?,

    val isDefault: Boolean?,

    val totalEarnings: Long?,

    val effectiveDate: String?,

    val emailOptIn: Boolean?,

    val isTaxEligible: Boolean?,

    val taxFormState: String?,
) : GHEntityOutput {
    override fun toContentValues() = ContentValues().apply {
        // year is written as the row key _id, and fromCursor reads it back from _id rather than
        // from a "year" column.
        put("_id", year)
        put("tax_year_state", taxYearState)
        put("min_earnings", minEarnings)
        put("form_available_date", formAvailableDate)
        // readColumn decodes booleans as integer 1 for true, so this column must round-trip as 1
        // or 0.
        put("is_default", isDefault)
        put("total_earnings", totalEarnings)
        put("effective_date", effectiveDate)
        put("email_opt_in", emailOptIn)
        put("is_tax_eligible", isTaxEligible)
        put("tax_form_state", taxFormState)
    }


    companion object : GHEntityInput<TaxInformation> {
        override fun fromCursor(cursor: Cursor): TaxInformation {
            with(MappingCursor(cursor, "tax_information")) {
                // The non-null assertion throws when _id is NULL, because the constructor needs a
                // non-null Int.
                val year = readColumn<Int>("_id")!!

                val taxYearState = readColumn<String>("tax_year_state")
                val minEarnings = readColumn<Long>("min_earnings")!!

                val formAvailableDate = readColumn<String>("form_available_date")
                val isDefault = readColumn<Boolean>("is_default")
                val totalEarnings = readColumn<Long>("total_earnings")
                val effectiveDate = readColumn<String>("effective_date")
                val emailOptIn = readColumn<Boolean>("email_opt_in")
                val isTaxEligible = readColumn<Boolean>("is_tax_eligible")
                val taxFormState = readColumn<String>("tax_form_state")

                return TaxInformation(
                    year,
                    taxYearState,
                    minEarnings,
                    formAvailableDate,
                    isDefault,
                    totalEarnings,
                    effectiveDate,
                    emailOptIn,
                    isTaxEligible,
                    taxFormState,
                    )
            }
        }

        /**
         * Tries the bare column name first, then the name prefixed with the mapped table.
         */
        private inline fun <reified T : Any> MappingCursor.readColumn(columnName: String): T? {
            var columnIndex = cursor.getColumnIndex(columnName)
            val table = mappedTable
            if (columnIndex < 0 && table != null) {
                // Fall back to the column name prefixed with the mapped table
                columnIndex = cursor.getColumnIndex("${table}_$columnName")
            }
            // A missing column fails fast; only a column that exists but holds NULL gives null.
            if (columnIndex < 0) {
                throw IllegalStateException("Could not resolve column $columnName")
            }
            // NULL is checked before any typed getter, so nullable properties get null and not a
            // primitive default.
            if (cursor.isNull(columnIndex)) {
                return null
            }
            return when (T::class) {
                Int::class -> cursor.getInt(columnIndex) as? T
                String::class -> cursor.getString(columnIndex) as? T
                // Any value other than 1 reads as false; for example, 2 gives false.
                Boolean::class -> (cursor.getInt(columnIndex) == 1) as? T
                Long::class -> cursor.getLong(columnIndex) as? T
                Short::class -> cursor.getShort(columnIndex) as? T
                Float::class -> cursor.getFloat(columnIndex) as? T
                Double::class -> cursor.getDouble(columnIndex) as? T
                ByteArray::class -> cursor.getBlob(columnIndex) as? T
                else -> {
                    // Other types are handed to EntityTypeConverters; a type it has no converter
                    // for fails here, with the column name in the message.
                    if (EntityTypeConverters.matchedType(T::class) == null) {
                        throw UnsupportedOperationException(
                            "Cannot map column $columnName to unsupported type ${T::class.simpleName}"
                        )
                    }
                    EntityTypeConverters.retrieveType(T::class, cursor, columnIndex) as T?
                }
            }
        }
    }
}
