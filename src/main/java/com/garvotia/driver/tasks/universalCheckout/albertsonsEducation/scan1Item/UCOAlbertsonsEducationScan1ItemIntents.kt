/*
 * Intents the screen can publish to its model: initialising with a delivery id, or a request
 * carrying no data.
 */
package com.garvotia.driver.tasks.universalCheckout.albertsonsEducation.scan1Item

import com.garvotia.mvi.intent.MviIntent

sealed class UCOAlbertsonsEducationScan1ItemIntents: MviIntent {

    data class InitIntent(
        val deliveryId: String
    ): UCOAlbertsonsEducationScan1ItemIntents()

    object OnGetQRCodeIntent : UCOAlbertsonsEducationScan1ItemIntents()
}
