package com.garvotia.data.entities

import android.content.ContentValues
import android.database.Cursor
import com.garvotia.data.mapping.GHEntityInput
import com.garvotia.data.mapping.GHEntityOutput
import com.garvotia.data.mapping.MappingCursor
import com.garvotia.data.provider.ProviderContract.NotificationCategories.Columns

/**
 * One notification preference of the driver, keyed by its name.
 */
data class NotificationCategory(
    val name: String,
    val description: String,
    val isEnabled: Boolean
) : GHEntityOutput {

    override fun toContentValues(): ContentValues = ContentValues().apply {
        put(Columns.ID, name)
        put(Columns.DESCRIPTION, description)
        put(Columns.IS_ENABLED, isEnabled)
    }

    companion object : GHEntityInput<NotificationCategory> {
        override fun fromCursor(cursor: Cursor): NotificationCategory {
            val mappedCursor = MappingCursor(cursor, "notification_categories")
            return NotificationCategory(
                mappedCursor.getColumn(Columns.ID),
                mappedCursor.getColumn(Columns.DESCRIPTION),
                mappedCursor.getColumn(Columns.IS_ENABLED)
            )
        }
    }
}
