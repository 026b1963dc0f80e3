/*
 * Defines the events the choose-card screen sends to its model: one initial load and three click
 * events.
 */
package com.garvotia.driver.neon.account.driverCard.chooseCard.intent

import com.garvotia.mvi.intent.MviIntent

sealed class DriverCardChooseCardIntent : MviIntent {
    data object InitIntent : DriverCardChooseCardIntent()
    data object PhysicalDriverCardClickedIntent : DriverCardChooseCardIntent()
    data object DigitalDriverCardClickedIntent : DriverCardChooseCardIntent()
    data object CallCareClickedIntent : DriverCardChooseCardIntent()
}
