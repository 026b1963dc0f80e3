/*
 * Lists the home screen's user and map events as MVI intents; every case is a payload-free
 * singleton, so a when over the sealed class can cover all cases without an else branch.
 */
package com.garvotia.driver.home

import com.garvotia.mvi.intent.MviIntent

sealed class HomeFragmentIntents : MviIntent {

    object UnavailableClockInIntent : HomeFragmentIntents()
    object OnVehicleManagementTappedIntent : HomeFragmentIntents()
    object DailyEarningsClickIntent : HomeFragmentIntents()
    object OnMarketHoursTappedIntent : HomeFragmentIntents()
    object OnRecenterMapIntent : HomeFragmentIntents()
    object OnMapLoadedIntent : HomeFragmentIntents()
    object OnMapAlteredIntent : HomeFragmentIntents()
    object FetchThankDinerForTipDialogData : HomeFragmentIntents()
}
