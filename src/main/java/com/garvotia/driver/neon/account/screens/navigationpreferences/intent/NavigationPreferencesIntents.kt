/*
 * Three actions sent to the navigation preferences model: load the stored choice, or select the Gh
 * or device option.
 */
package com.garvotia.driver.neon.account.screens.navigationpreferences.intent

import com.garvotia.mvi.intent.MviIntent

sealed class NavigationPreferencesIntents : MviIntent {
    object Initialize : NavigationPreferencesIntents()
    object GhNaviOptionSelected : NavigationPreferencesIntents()
    object DeviceNaviOptionSelected : NavigationPreferencesIntents()
}
