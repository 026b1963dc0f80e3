/*
 * Turns each intent into a screen state. Initialize reads both flags from the shared preferences,
 * and either selection writes a pair of flags, dispatches the same pair as state and then logs an
 * analytics event. Each selection sets exactly one flag true. Initialize passes the stored values
 * through as they are and does not check that only one is set.
 */
package com.garvotia.driver.neon.account.screens.navigationpreferences.model

import com.garvotia.driver.analytics.NavigationAnalyticsHelper
import com.garvotia.driver.neon.account.screens.navigationpreferences.NavigationSharedPreferences
import com.garvotia.driver.neon.account.screens.navigationpreferences.intent.NavigationPreferencesIntents
import com.garvotia.mvi.model.BaseModel

class NavigationPreferencesModel(
        private val navigationSharedPreferences: NavigationSharedPreferences,
        private val navigationAnalyticsHelper: NavigationAnalyticsHelper
) : BaseModel<NavigationPreferencesIntents, NavigationPreferencesState>() {

    override fun publish(intent: NavigationPreferencesIntents) {
        when (intent) {
            is NavigationPreferencesIntents.Initialize -> {
                dispatchStates(
                        NavigationPreferencesState(
                                isGhNavigationEnabled = navigationSharedPreferences.isGhNavigationEnabled(),
                                isDeviceNavigationEnabled = navigationSharedPreferences.isDeviceNavigationEnabled()
                        )
                )
            }
            is NavigationPreferencesIntents.GhNaviOptionSelected -> {
                // The preference is written before the state is dispatched. The state below
                // repeats the same pair, true and false, so the screen shows what was stored.
                navigationSharedPreferences.updateNaviationPreferences(isGhEnabled = true, isDeviceEnabled = false)

                dispatchStates(
                        NavigationPreferencesState(
                                isGhNavigationEnabled = true,
                                isDeviceNavigationEnabled = false
                        )
                )

                // This is logged only after the new state has been dispatched.
                navigationAnalyticsHelper.logChooseInApp()
            }
            is NavigationPreferencesIntents.DeviceNaviOptionSelected -> {
                navigationSharedPreferences.updateNaviationPreferences(isGhEnabled = false, isDeviceEnabled = true)

                dispatchStates(
                        NavigationPreferencesState(
                                isGhNavigationEnabled = false,
                                isDeviceNavigationEnabled = true
                        )
                )

                // The device selection logs the opt-out event; there is no separate device event.
                navigationAnalyticsHelper.logOptOutNavigation()
            }
        }
    }
}
