/*
 * Holds one delivery's closed-restaurant record: its id, comment and reason.
 */
package com.garvotia.services.flaw

data class ClosedRestaurantData(
    val deliveryId: String,
    val comment: String,
    val reason: String
)
