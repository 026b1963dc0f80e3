/*
 * Inputs to the delivery code info model: InitIntent supplies delivery id and flags, and
 * GotItIntent confirms the screen.
 */
package com.garvotia.driver.tasks.deliveryCode.deliveryCodeInfo.intent

import com.garvotia.mvi.intent.MviIntent

sealed class DeliveryCodeInfoIntent : MviIntent {
    data class InitIntent(val deliveryId: String, val isContactFree: Boolean, val fromInfoClick: Boolean) : DeliveryCodeInfoIntent()

    data object GotItIntent : DeliveryCodeInfoIntent()
}
