/*
 * Courier state with the restriction end as a nullable Long and a required payment rate.
 */
package com.garvotia.api.availability.model

data class CourierStateResponse(
    val clockInRestrictionEnd: Long?,
    val paymentRate: PaymentRate
)
