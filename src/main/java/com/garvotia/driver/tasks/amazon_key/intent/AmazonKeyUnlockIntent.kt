/*
 * Defines the intents an unlock screen publishes. The init intent carries the access point, a
 * required delivery id and a flag saying whether to launch the delivery-code flow on dismiss; the
 * other four carry no data.
 */
package com.garvotia.driver.tasks.amazon_key.intent

import com.garvotia.api.amazonKey.models.AmazonKeyAccessPoint
import com.garvotia.mvi.intent.MviIntent

sealed class AmazonKeyUnlockIntent : MviIntent {

    data class InitIntent(
        val accessPoint: AmazonKeyAccessPoint,
        val deliveryId: String,
        val launchDeliveryCodeFlowOnDismiss: Boolean
    ) : AmazonKeyUnlockIntent()

    data object CTAClickedIntent : AmazonKeyUnlockIntent()
    data object InfoClickedIntent : AmazonKeyUnlockIntent()

    data object ContinueWithoutAmazonKeyClickedIntent : AmazonKeyUnlockIntent()
    data object UnlockPushReceivedIntent : AmazonKeyUnlockIntent()
}
