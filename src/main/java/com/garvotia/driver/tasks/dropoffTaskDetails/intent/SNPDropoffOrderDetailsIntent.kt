/*
 * Declares one intent, identified only by a delivery id, for SNP dropoff order details.
 */
package com.garvotia.driver.tasks.dropoffTaskDetails.intent

import com.garvotia.mvi.intent.MviIntent

sealed class SNPDropoffOrderDetailsIntent : MviIntent {

    data class InitIntent(
        val deliveryId: String
    ): SNPDropoffOrderDetailsIntent()

}
