/*
 * Pairs an offer id with its expiration time; two instances are equal exactly when both fields
 * match, matching the generated hashCode.
 */
package com.garvotia.data.entities

data class OfferExpirationTime(
    val offerId: String,
    val expirationTime: Long
) {
    override fun equals(other: Any?): Boolean {
        return when {
            this === other -> true
            other !is OfferExpirationTime -> false
            offerId != other.offerId -> false
            expirationTime != other.expirationTime -> false
            else -> true
        }
    }
}
