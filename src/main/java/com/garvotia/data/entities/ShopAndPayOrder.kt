/*
 * Holds a shop-and-pay order and moves it between a database row and an Android Parcel. The row
 * covers only the order's own columns, so an order built by fromCursor has no contact method and
 * an empty item list. The parcel carries the contact method and every item, each written by the
 * item's own writeToParcel and read back by ShopAndPayItem.CREATOR.
 */
package com.garvotia.data.entities

import android.content.ContentValues
import android.database.Cursor
import android.os.Parcel
import android.os.Parcelable
import com.garvotia.data.mapping.GHEntityInput
import com.garvotia.data.mapping.GHEntityOutput
import com.garvotia.data.mapping.MappingCursor
import com.garvotia.data.provider.ProviderContract.ShopAndPayOrder.Columns

import kotlin.jvm.JvmField

data class ShopAndPayOrder(
    val id: String,
    val deliveryId: String,
    val completedTime: String?,
    val state: String,
    val contactMethod: String?,
    val items: List<ShopAndPayItem>,
    val transientOrderState: String? = null
) : Parcelable, GHEntityOutput {

    /**
     * Recomputed on each access; items without a photo URL are skipped, so two items of which one
     * has a photo give a one-element list.
     */
    val photoUrls: List<String>
        get() = items.mapNotNull { it.photoUrl }

    // The items are rows of their own table; ShopAndPayRepository writes and reads them.
    override fun toContentValues(): ContentValues = ContentValues().apply {
        // contactMethod has no column here, so it is not kept through a database round trip.
        put(Columns.ID, id)
        put(Columns.DELIVERY_ID, deliveryId)
        put(Columns.COMPLETED_TIME, completedTime)
        put(Columns.STATE, state)
        put(Columns.TRANSIENT_ORDER_STATE, transientOrderState)
    }

    companion object : GHEntityInput<ShopAndPayOrder> {
        override fun fromCursor(cursor: Cursor): ShopAndPayOrder {
            val c = MappingCursor(cursor, "shop_and_pay_orders")
            // Arguments are positional and follow the constructor order; contactMethod and items
            // are filled with null and a new empty list.
            return ShopAndPayOrder(
                c.getColumn(Columns.ID),
                c.getColumn(Columns.DELIVERY_ID),
                c.getColumnNullable(Columns.COMPLETED_TIME),
                c.getColumn(Columns.STATE),
                null,
                mutableListOf(),
                c.getColumnNullable(Columns.TRANSIENT_ORDER_STATE)
            )
        }

        @JvmField
        val CREATOR = object : Parcelable.Creator<ShopAndPayOrder> {
            override fun createFromParcel(parcel: Parcel): ShopAndPayOrder {
                // Reads follow writeToParcel's order; the non-null asserts throw if id, deliveryId
                // or state was written as null.
                val id = parcel.readString()!!
                val deliveryId = parcel.readString()!!
                val completedTime = parcel.readString()
                val state = parcel.readString()!!
                val contactMethod = parcel.readString()
                // Items are written as a count followed by each item.
                val count = parcel.readInt()
                val items = ArrayList<ShopAndPayItem>(count)
                var i = 0
                // Reads exactly count items; each one consumes its own fields from the parcel
                // before transientOrderState is read.
                while (i != count) {
                    items.add(ShopAndPayItem.CREATOR.createFromParcel(parcel))
                    i++
                }
                val transientOrderState = parcel.readString()
                return ShopAndPayOrder(id, deliveryId, completedTime, state, contactMethod, items, transientOrderState)
            }

            override fun newArray(size: Int) = arrayOfNulls<ShopAndPayOrder>(size)
        }
    }

    enum class SNPOrderStates {
        IN_PROGRESS,
        CANCELLED,
        COMPLETED
    }

    enum class TransientOrderStates {
        SHOPPING_LIST_ABANDONED,
        REPORT_MISSING_ITEMS,
        REPORT_MISSING_ITEMS_ABANDONED,
        UPLOAD_RECEIPT,
        UPLOAD_RECEIPT_ABANDONED
    }

    enum class ContactMethod {
        PHONE,
        TEXT
    }

    override fun describeContents(): Int = 0

    /**
     * Items are written as their count and then each item in list order, between contactMethod and
     * transientOrderState.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
        parcel.writeString(deliveryId)
        parcel.writeString(completedTime)
        parcel.writeString(state)
        parcel.writeString(contactMethod)
        parcel.writeInt(items.size)
        for (item in items) {
            item.writeToParcel(parcel, flags)
        }
        parcel.writeString(transientOrderState)
    }
}
