/*
 * Defines the closed set of MviIntent user actions for the availability screen; only
 * initialisation and swipe carry data (a NavController and swipe direction), while the remaining
 * six actions are payload-free singleton objects.
 */
package com.garvotia.driver.availability.v2.intent

import androidx.navigation.NavController
import com.garvotia.mvi.intent.MviIntent

sealed class AvailabilityIntents : MviIntent {
    data class InitAvailabilityIntent(val navController: NavController) : AvailabilityIntents()
    object TapToggleStatusBarIntent : AvailabilityIntents()
    data class SwipeToggleStatusBarIntent(val toRight: Boolean) : AvailabilityIntents()
    object LocationPermissionGrantedIntent : AvailabilityIntents()
    object LaunchSystemSettingsIntent : AvailabilityIntents()
    object StartTakeAPauseIntent : AvailabilityIntents()
    object EndTakeAPauseIntent : AvailabilityIntents()
    object EndTakeAPauseEarlyIntent : AvailabilityIntents()
}
