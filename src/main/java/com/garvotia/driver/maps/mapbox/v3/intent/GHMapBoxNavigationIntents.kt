package com.garvotia.driver.maps.mapbox.v3.intent

import com.garvotia.driver.maps.mapbox.v3.NavigationOptions
import com.garvotia.mvi.intent.MviIntent

/**
 * Each subtype is routed by GHMapBoxNavigationModel.publish.
 */
sealed class GHMapBoxNavigationIntents : MviIntent {
    data class InitNavigationIntent(
        val navigationOptions: NavigationOptions,
        val isDebug: Boolean
    ) : GHMapBoxNavigationIntents()
    object OnMapReadyIntent : GHMapBoxNavigationIntents()
    object NavigationStartedIntent : GHMapBoxNavigationIntents()
    object OnNoInitialLocationAvailableIntent : GHMapBoxNavigationIntents()
    object OnNoRoutesAvailableIntent : GHMapBoxNavigationIntents()
    object OnNearDestinationIntent : GHMapBoxNavigationIntents()
    object OnMarkedArrivedIntent : GHMapBoxNavigationIntents()
    object OnResumeIntent : GHMapBoxNavigationIntents()
}
