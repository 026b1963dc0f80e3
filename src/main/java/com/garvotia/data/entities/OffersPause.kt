package com.garvotia.data.entities

/**
 * Only id is required; a pause built from id alone has null times and states and is not eligible.
 */
data class OffersPause(
        val id: Long,
        val effectiveTime: String? = null,
        val expiryTime: String? = null,
        val pauseState: String? = null,
        val pauseType: String? = null,
        val isEligible: Boolean = false,
        val eligibleAt: String? = null,
        val notEligibleReason: String? = null) {

    /**
     * Compares every property, as the generated hashCode does; a new property left out here would
     * make objects equal yet hash differently.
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
