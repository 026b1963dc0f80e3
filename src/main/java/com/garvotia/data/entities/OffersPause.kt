/*
 * Holds one offers-pause record: its effective and expiry times, state, type and eligibility
 * details. toContentValues writes it out as a provider row, and the companion's fromCursor reads
 * it back from a cursor row. The times are stored as strings and are never parsed here.
 */
package com.garvotia.data.entities

import android.content.ContentValues
import android.database.Cursor
import com.garvotia.data.mapping.GHEntityInput
import com.garvotia.data.mapping.GHEntityOutput
import com.garvotia.data.mapping.MappingCursor
import com.garvotia.data.provider.ProviderContract.OffersPause.Columns

/**
 * Only id is required; every other field defaults to null or false, so a bare OffersPause(id) is
 * valid.
 */
data class OffersPause(
        val id: Long,
        val effectiveTime: String? = null,
        val expiryTime: String? = null,
        val pauseState: String? = null,
        val pauseType: String? = null,
        val isEligible: Boolean = false,
        val eligibleAt: String? = null,
        val notEligibleReason: String? = null) : GHEntityOutput {

    override fun toContentValues(): ContentValues = ContentValues().apply {
        put(Columns.ID, id)
        put(Columns.EFFECTIVE_TIME, effectiveTime)
        put(Columns.EXPIRY_TIME, expiryTime)
        put(Columns.PAUSE_STATE, pauseState)
        put(Columns.PAUSE_TYPE, pauseType)
        // isEligible goes in as a Boolean value rather than a string.
        put(Columns.ELIGIBLE, isEligible)
        put(Columns.ELIGIBLE_AT, eligibleAt)
        put(Columns.NOT_ELIGIBLE_REASON, notEligibleReason)
    }

    companion object : GHEntityInput<OffersPause> {
        override fun fromCursor(cursor: Cursor): OffersPause {
            // The arguments are positional, so their order must match the constructor's
            // parameters; ID and ELIGIBLE are the only columns read as non-null.
            val mappedCursor = MappingCursor(cursor, "pause")
            return OffersPause(
                mappedCursor.getColumn(Columns.ID),
                mappedCursor.getColumnNullable(Columns.EFFECTIVE_TIME),
                mappedCursor.getColumnNullable(Columns.EXPIRY_TIME),
                mappedCursor.getColumnNullable(Columns.PAUSE_STATE),
                mappedCursor.getColumnNullable(Columns.PAUSE_TYPE),
                mappedCursor.getColumn(Columns.ELIGIBLE),
                mappedCursor.getColumnNullable(Columns.ELIGIBLE_AT),
                mappedCursor.getColumnNullable(Columns.NOT_ELIGIBLE_REASON)
            )
        }
    }

    /**
     * Compares all eight fields, the same set the data-class hashCode covers, so equal objects
     * keep equal hashes.
     */
    override fun equals(other: Any?): Boolean {
        return when {
            this === other -> true
            other !is OffersPause -> false
            id != other.id -> false
            effectiveTime != other.effectiveTime -> false
            expiryTime != other.expiryTime -> false
            pauseState != other.pauseState -> false
            pauseType != other.pauseType -> false
            isEligible != other.isEligible -> false
            eligibleAt != other.eligibleAt -> false
            notEligibleReason != other.notEligibleReason -> false
            else -> true
        }
    }
}
