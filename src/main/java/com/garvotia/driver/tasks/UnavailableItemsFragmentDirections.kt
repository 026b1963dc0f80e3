/*
 * Exposes the navigation actions available from the unavailable items screen, each forwarding to
 * the matching function of TasksTabGraphDirections so this screen shares the tab graph's actions.
 * The private constructor leaves the class as a holder of companion functions only.
 */
package com.garvotia.driver.tasks

import androidx.navigation.NavDirections
import com.garvotia.driver.TasksTabGraphDirections

class UnavailableItemsFragmentDirections private constructor() {
  companion object {
    fun actionAvailabilityV2(): NavDirections =
        TasksTabGraphDirections.actionAvailabilityV2()

    fun globalNavHelp(): NavDirections = TasksTabGraphDirections.globalNavHelp()

    fun globalNavDisabledComponent(): NavDirections = TasksTabGraphDirections.globalNavDisabledComponent()

    /**
     * Passes title and url straight through in that order, with no checks here.
     */
    fun globalNavWebView(title: String, url: String): NavDirections =
        TasksTabGraphDirections.globalNavWebView(title,url)

    fun globalNavCashoutRequest(): NavDirections = TasksTabGraphDirections.globalNavCashoutRequest()

    fun navigationDebug(): NavDirections = TasksTabGraphDirections.navigationDebug()

    fun navigationUcoCheckoutInstructions(): NavDirections =
        TasksTabGraphDirections.navigationUcoCheckoutInstructions()

    fun actionPaymentInfo(): NavDirections = TasksTabGraphDirections.actionPaymentInfo()

    fun actionDriverCardActivationReminder(): NavDirections =
        TasksTabGraphDirections.actionDriverCardActivationReminder()

    fun actionActivateDriverCard(): NavDirections = TasksTabGraphDirections.actionActivateDriverCard()
  }
}
