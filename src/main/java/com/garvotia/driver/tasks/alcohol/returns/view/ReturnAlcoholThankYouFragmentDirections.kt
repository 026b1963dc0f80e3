/*
 * Lists the navigation actions reachable from this screen. Each one delegates to the
 * TasksTabGraphDirections function of the same name, so it shares that graph's targets and
 * arguments. The private constructor leaves the companion functions as the only way to use it.
 */
package com.garvotia.driver.tasks.alcohol.returns.view

import androidx.navigation.NavDirections

import com.garvotia.driver.TasksTabGraphDirections

class ReturnAlcoholThankYouFragmentDirections private constructor() {
  companion object {
    public fun actionPaymentInfo(): NavDirections = TasksTabGraphDirections.actionPaymentInfo()

    public fun actionAvailabilityV2(): NavDirections = TasksTabGraphDirections.actionAvailabilityV2()

    public fun actionActivateDriverCard(): NavDirections =
        TasksTabGraphDirections.actionActivateDriverCard()

    public fun actionDriverCardActivationReminder(): NavDirections =
        TasksTabGraphDirections.actionDriverCardActivationReminder()

    public fun navigationDebug(): NavDirections = TasksTabGraphDirections.navigationDebug()

    public fun navigationUcoCheckoutInstructions(): NavDirections =
        TasksTabGraphDirections.navigationUcoCheckoutInstructions()

    public fun globalNavCashoutRequest(): NavDirections =
        TasksTabGraphDirections.globalNavCashoutRequest()

    public fun globalNavDisabledComponent(): NavDirections =
        TasksTabGraphDirections.globalNavDisabledComponent()

    public fun globalNavHelp(): NavDirections = TasksTabGraphDirections.globalNavHelp()

    /**
     * Only this action takes arguments. Title and url are passed through unchanged to the web view
     * destination.
     */
    public fun globalNavWebView(title: String, url: String): NavDirections =
        TasksTabGraphDirections.globalNavWebView(title, url)
  }
}
