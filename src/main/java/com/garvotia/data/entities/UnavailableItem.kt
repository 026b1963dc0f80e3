/*
 * Holds one unavailable item of a delivery and converts it to and from a row of the
 * unavailable_items table. toContentValues writes the same six columns that fromCursor reads back
 * through a MappingCursor. toMessage builds a one-line text for the item from its name and
 * description.
 */
package com.garvotia.data.entities

import android.content.ContentValues
import android.database.Cursor
import com.garvotia.data.mapping.GHEntityInput
import com.garvotia.data.mapping.GHEntityOutput
import com.garvotia.data.mapping.MappingCursor
import com.garvotia.data.provider.ProviderContract.UnavailableItems.Columns

data class UnavailableItem(val id : Long,
                           val itemName: String,
                           val itemDescription: String,
                           val unavailableReason: String,
                           val deliveryId: String,
                           val hasSentEvent: Boolean) : GHEntityOutput {
    override fun toContentValues(): ContentValues = ContentValues().apply {
        put(Columns.ID, id)
        put(Columns.ITEM_NAME, itemName)
        put(Columns.ITEM_DESCRIPTION, itemDescription)
        put(Columns.UNAVAILABLE_REASON, unavailableReason)
        put(Columns.DELIVERY_ID, deliveryId)
        put(Columns.HAS_SENT_EVENT, hasSentEvent)
    }

    companion object : GHEntityInput<UnavailableItem> {
        override fun fromCursor(cursor: Cursor): UnavailableItem {
            val mappedCursor = MappingCursor(cursor, "unavailable_items")
            return UnavailableItem(
                id = mappedCursor.getColumn(Columns.ID),
                itemName = mappedCursor.getColumn(Columns.ITEM_NAME),
                itemDescription = mappedCursor.getColumn(Columns.ITEM_DESCRIPTION),
                unavailableReason = mappedCursor.getColumn(Columns.UNAVAILABLE_REASON),
                deliveryId = mappedCursor.getColumn(Columns.DELIVERY_ID),
                hasSentEvent = mappedCursor.getColumn(Columns.HAS_SENT_EVENT)
            )
        }
    }

    /**
     * Joins name and description with " -- ". For example, name "Milk" and description "1 litre"
     * give "Milk -- 1 litre", while an empty description gives just "Milk" with no trailing
     * separator.
     */
    fun toMessage() : String {
        var message  = itemName
        if (itemDescription.isNotEmpty()) {
            // The description is passed as a format argument, not as the format string, so any
            // percent sign in it is copied as it is.
            message += " -- %s".format(itemDescription)
        }
        return message
    }
}
