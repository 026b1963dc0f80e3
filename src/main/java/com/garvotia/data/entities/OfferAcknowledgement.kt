package com.garvotia.data.entities

import android.content.ContentValues
import android.database.Cursor
import com.garvotia.data.mapping.GHEntityInput
import com.garvotia.data.mapping.GHEntityOutput
import com.garvotia.data.mapping.MappingCursor
import com.garvotia.data.provider.ProviderContract.OfferAcknowledgements.Columns

/**
 * An acknowledgement still to be posted for a new offer; it becomes eligible once timestamp has
 * passed.
 */
data class OfferAcknowledgement(
    val offerId: String,
    val isFutureOffer: Boolean,
    val timestamp: Long
) : GHEntityOutput {

    override fun toContentValues(): ContentValues = ContentValues().apply {
        put(Columns.OFFER_ID, offerId)
        put(Columns.IS_FUTURE_OFFER, isFutureOffer)
        put(Columns.TIMESTAMP, timestamp)
    }

    companion object : GHEntityInput<OfferAcknowledgement> {
        override fun fromCursor(cursor: Cursor): OfferAcknowledgement {
            val mappedCursor = MappingCursor(cursor, "offer_acknowledgements")
            return OfferAcknowledgement(
                mappedCursor.getColumn(Columns.OFFER_ID),
                mappedCursor.getColumn(Columns.IS_FUTURE_OFFER),
                mappedCursor.getColumn(Columns.TIMESTAMP)
            )
        }
    }
}
