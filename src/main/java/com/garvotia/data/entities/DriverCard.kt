/*
 * Maps a driver card between a Cursor row and ContentValues, with every field kept as a nullable
 * String, and adds display helpers on a nullable DriverCard. toContentValues writes the seven
 * fields under the Columns keys, and fromCursor reads the same keys back through a MappingCursor
 * tagged "driver_card". isActivated builds on displayedCardState, so changing that property's
 * labels changes its result.
 */
package com.garvotia.data.entities

import android.content.ContentValues
import android.database.Cursor
import com.garvotia.data.mapping.GHEntityInput
import com.garvotia.data.mapping.GHEntityOutput
import com.garvotia.data.mapping.MappingCursor
import com.garvotia.data.provider.ProviderContract.DriverCard.Columns

/**
 * The driver's pay card, one row of driver_card.
 */
data class DriverCard(
    val cardId: String?,
    val vendor: String?,
    val createdDate: String?,
    val updatedDate: String?,
    val expirationDate: String?,
    val cardDisplayName: String?,
    val cardState: String?
) : GHEntityOutput {
    /**
     * All seven fields are put, including nulls, so the values always hold an entry for each
     * column.
     */
    override fun toContentValues(): ContentValues = ContentValues().apply {
        put(Columns.CARD_ID, cardId)
        put(Columns.VENDOR, vendor)
        put(Columns.CREATED_DATE, createdDate)
        put(Columns.UPDATED_DATE, updatedDate)
        put(Columns.EXPIRATION_DATE, expirationDate)
        put(Columns.CARD_DISPLAY_NAME, cardDisplayName)
        put(Columns.CARD_STATE, cardState)
    }

    companion object : GHEntityInput<DriverCard> {
        override fun fromCursor(cursor: Cursor): DriverCard {
            val mappedCursor = MappingCursor(cursor, "driver_card")
            return DriverCard(
                cardId = mappedCursor.getColumnNullable(Columns.CARD_ID),
                vendor = mappedCursor.getColumnNullable(Columns.VENDOR),
                createdDate = mappedCursor.getColumnNullable(Columns.CREATED_DATE),
                updatedDate = mappedCursor.getColumnNullable(Columns.UPDATED_DATE),
                expirationDate = mappedCursor.getColumnNullable(Columns.EXPIRATION_DATE),
                cardDisplayName = mappedCursor.getColumnNullable(Columns.CARD_DISPLAY_NAME),
                cardState = mappedCursor.getColumnNullable(Columns.CARD_STATE)
            )
        }
    }
}

/**
 * Matches cardState against ACTIVE case-insensitively. For example, "active" gives "Active",
 * "BLOCKED" gives "Inactive", and a null card or null cardState gives "Unknown".
 */
val DriverCard?.displayedCardState: String
    get() = this?.cardState?.run {
        if (this.uppercase() == "ACTIVE") "Active" else "Inactive"
    } ?: "Unknown"

val DriverCard?.displayedName: String
    get() = this?.cardDisplayName ?: "Unknown"

/**
 * Returns false for a null card or a null cardState, because displayedCardState is then "Unknown".
 */
fun DriverCard?.isActivated() : Boolean {
    return displayedCardState.equals("Active", ignoreCase = true)
}
