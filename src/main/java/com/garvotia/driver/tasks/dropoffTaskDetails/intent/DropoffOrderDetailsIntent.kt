/*
 * Declares one intent for the dropoff order details model, carrying a delivery and an optional
 * sequence.
 */
package com.garvotia.driver.tasks.dropoffTaskDetails.intent

import com.garvotia.data.entities.Delivery
import com.garvotia.mvi.intent.MviIntent

sealed class DropoffOrderDetailsIntent: MviIntent {
    data class InitIntent(val delivery: Delivery, val sequence: Int?): DropoffOrderDetailsIntent()
}
