/*
 * Intents that the location-info model maps to its action, cancel and permission-recheck handlers.
 */
package com.garvotia.driver.neon.common.locationinfo.intent

import com.garvotia.mvi.intent.MviIntent

sealed class LocationInfoIntents : MviIntent {
    object ActionIntent : LocationInfoIntents()
    object CancelIntent : LocationInfoIntents()
    object SoftCheckIntent : LocationInfoIntents()
}
