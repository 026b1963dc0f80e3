/*
 * Holds one future task's pickup and delivery times as raw strings, with a flag marking whether
 * the entry is a pickup.
 */
package com.garvotia.driver.tasks.network

import org.joda.time.DateTime

data class FutureInfo(
        val taskId: Long,
        val pickupDateTimeString: String,
        val deliveryDateTimeString: String,
        val isPickup : Boolean) {
    /**
     * Joda parses the string again on every call and does not cache it, so a malformed string
     * fails here rather than at construction.
     */
    fun getDropoffDateTime(): DateTime = DateTime(deliveryDateTimeString)
    fun getPickupDateTime(): DateTime = DateTime(pickupDateTimeString)
}
