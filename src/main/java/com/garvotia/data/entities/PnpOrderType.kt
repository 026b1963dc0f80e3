/*
 * Maps an order's delivery type to and from provider rows. toContentValues writes the delivery id
 * and the type encoded by PnpOrderTypeConverter, and fromCursor decodes the type with the same
 * converter, so both sides must agree on the stored form. The secondary constructor derives the
 * type from timestamps, and higherOf ranks types by enum declaration order.
 */
package com.garvotia.data.entities

import android.content.ContentValues
import android.database.Cursor
import com.garvotia.data.mapping.GHEntityInput
import com.garvotia.data.mapping.GHEntityOutput
import com.garvotia.data.mapping.MappingCursor
import com.garvotia.data.entities.converters.PnpOrderTypeConverter
import com.garvotia.data.provider.ProviderContract.PnpOrderType.Columns

data class PnpOrderType(
    val delivery_id: String,
    val type: Type
) : GHEntityOutput {
    override fun toContentValues(): ContentValues = ContentValues().apply {
        put(Columns.DELIVERY_ID, delivery_id)
        put(Columns.TYPE, PnpOrderTypeConverter().store(type))
    }


    /**
     * Derives the order type from the placed and paid-for times; a non-positive time means the step has not happened.
     */
    constructor(deliveryId: String, placedAd: Long, paidForTime: Long) : this(
        deliveryId,
        when {
            // Example: placed 0 and paid 0 gives ORDER_DELIVER; placed 1500 and paid 0 gives
            // PAY_DELIVER; any positive paid time, even with placed 0, falls to PICKUP_DELIVER.
            placedAd <= 0L && paidForTime <= 0L -> Type.ORDER_DELIVER
            placedAd > 0L && paidForTime <= 0L -> Type.PAY_DELIVER
            else -> Type.PICKUP_DELIVER
        }
    )

    /**
     * Declaration order is the ranking used by higherOf, so reordering these constants changes its
     * results.
     */
    enum class Type {
        PICKUP_DELIVER,
        PAY_DELIVER,
        ORDER_DELIVER;

        companion object {
            /**
             * Returns whichever of the two types comes later in declaration order.
             */
            @JvmStatic
            fun higherOf(type1: Type, type2: Type): Type = maxOf(type1, type2)
        }
    }

    companion object : GHEntityInput<PnpOrderType> {
        override fun fromCursor(cursor: Cursor): PnpOrderType {
            // The table name is passed along with the cursor to MappingCursor.
            val mappedCursor = MappingCursor(cursor, "pnp_order_type")
            return PnpOrderType(
                delivery_id = mappedCursor.getColumn(Columns.DELIVERY_ID),
                type = PnpOrderTypeConverter().retrieve(mappedCursor.getColumn(Columns.TYPE))
            )
        }

        const val DELIVERY_ID = "delivery_id"
    }
}
