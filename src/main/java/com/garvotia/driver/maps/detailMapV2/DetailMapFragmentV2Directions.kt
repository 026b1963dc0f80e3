/*
 * Lists the navigation actions that can be reached from the detail map screen. Each function
 * delegates to the matching factory in TasksTabGraphDirections, so this screen reuses the tab
 * graph's actions rather than defining its own destinations or arguments.
 */
package com.garvotia.driver.maps.detailMapV2

import androidx.navigation.NavDirections

import com.garvotia.driver.TasksTabGraphDirections

/**
 * The private constructor means this class is never created; callers use only the companion
 * functions.
 */
class DetailMapFragmentV2Directions private constructor() {
  companion object {
    fun actionActivateDriverCard(): NavDirections =
        TasksTabGraphDirections.actionActivateDriverCard()

    fun actionAvailabilityV2(): NavDirections = TasksTabGraphDirections.actionAvailabilityV2()

    fun actionDriverCardActivationReminder(): NavDirections =
        TasksTabGraphDirections.actionDriverCardActivationReminder()

    fun actionPaymentInfo(): NavDirections = TasksTabGraphDirections.actionPaymentInfo()

    fun globalNavCashoutRequest(): NavDirections = TasksTabGraphDirections.globalNavCashoutRequest()

    fun globalNavDisabledComponent(): NavDirections =
        TasksTabGraphDirections.globalNavDisabledComponent()

    fun globalNavHelp(): NavDirections = TasksTabGraphDirections.globalNavHelp()

    /**
     * Passes title and url unchanged to the tab graph's web view action as its destination
     * arguments.
     */
    fun globalNavWebView(title: String, url: String): NavDirections =
        TasksTabGraphDirections.globalNavWebView(title, url)

    fun navigationDebug(): NavDirections = TasksTabGraphDirections.navigationDebug()

    fun navigationUcoCheckoutInstructions(): NavDirections =
        TasksTabGraphDirections.navigationUcoCheckoutInstructions()
  }
}
