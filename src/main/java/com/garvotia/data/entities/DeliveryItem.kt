package com.garvotia.data.entities

import android.content.ContentValues
import android.database.Cursor
import android.os.Parcelable
import com.garvotia.data.mapping.GHEntityInput
import com.garvotia.data.mapping.GHEntityOutput
import com.garvotia.data.mapping.MappingCursor
import com.garvotia.data.provider.ProviderContract.DeliveryItems.Columns
import kotlinx.parcelize.IgnoredOnParcel
import kotlinx.parcelize.Parcelize

/**
 * One row of delivery_items: an item of a delivery, its sub items pointing back through
 * parentItemId. tags is the comma-joined tag list; the sizing columns may be absent.
 */
@Parcelize
data class DeliveryItem(
    val id: Long,
    val deliveryId: String,
    val parentItemId: Long?,
    val description: String,
    val quantity: Int,
    val totalItems: Int,
    val tags: String?,
    val dinerName: String?,
    val dinerUuid: String?,
    val weightUnit: String? = null,
    val weightLowerBound: Double? = null,
    val weightUpperBound: Double? = null,
    val sizeUnit: String? = null,
    val sizeLowerBound: Double? = null,
    val sizeUpperBound: Double? = null
) : Parcelable, GHEntityOutput {

    override fun toContentValues(): ContentValues = ContentValues().apply {
        // The modelers build new items with id 0: their row takes the id the insert hands out.
        put(Columns.ID, id.takeIf { it != 0L })
        put(Columns.DELIVERY_ID, deliveryId)
        put(Columns.PARENT_ITEM, parentItemId)
        put(Columns.DESCRIPTION, description)
        put(Columns.QUANTITY, quantity)
        put(Columns.TOTAL_ITEMS, totalItems)
        put(Columns.TAGS, tags)
        put(Columns.DINER_NAME, dinerName)
        put(Columns.DINER_UUID, dinerUuid)
    }

    companion object : GHEntityInput<DeliveryItem> {
        override fun fromCursor(cursor: Cursor): DeliveryItem {
            val c = MappingCursor(cursor, "delivery_items")
            return DeliveryItem(
                c.getColumn(Columns.ID),
                c.getColumn(Columns.DELIVERY_ID),
                c.getColumnNullable(Columns.PARENT_ITEM),
                c.getColumn(Columns.DESCRIPTION),
                c.getColumn(Columns.QUANTITY),
                c.getColumn(Columns.TOTAL_ITEMS),
                c.getColumnNullable(Columns.TAGS),
                c.getColumnNullable(Columns.DINER_NAME),
                c.getColumnNullable(Columns.DINER_UUID)
            )
        }
    }

    /**
     * Outside the constructor: equals, copy and the parcel leave the sub items out.
     */
    @IgnoredOnParcel
    val subItems = mutableListOf<DeliveryItem>()

    /**
     * Whether the row's box is ticked on the order screens; kept on the item for as long as the
     * item lives, like the sub items outside the constructor.
     */
    @IgnoredOnParcel
    var isChecked: Boolean = false

    /** A combo carries the tag "COMBO" (tags are stored comma-joined; case is ignored). */
    val isCombo: Boolean
        get() = tags?.split(",")?.any { it.equals("COMBO", ignoreCase = true) } ?: false

    /** An item inside a combo carries the tag "COMBO_ITEM". */
    val isComboItem: Boolean
        get() = tags?.split(",")?.any { it.equals("COMBO_ITEM", ignoreCase = true) } ?: false
}
