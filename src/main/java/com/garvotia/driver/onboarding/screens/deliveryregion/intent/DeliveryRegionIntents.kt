/*
 * Sealed set of MVI intents, so a when over them can be exhaustive: select a state or city by
 * index, show either picker, submit with a client id, get funnels, clean up.
 */
package com.garvotia.driver.onboarding.screens.deliveryregion.intent

import com.garvotia.mvi.intent.MviIntent

sealed class DeliveryRegionIntents : MviIntent {

    data class SelectState(val stateIndex: Int): DeliveryRegionIntents()
    object ShowStatePicker : DeliveryRegionIntents()

    data class SelectCity(val cityIndex :Int): DeliveryRegionIntents()
    object ShowCityPicker : DeliveryRegionIntents()

    data class Submit(val clientId: String): DeliveryRegionIntents()

    object GetFunnels: DeliveryRegionIntents()

    object CleanUp : DeliveryRegionIntents()
}
