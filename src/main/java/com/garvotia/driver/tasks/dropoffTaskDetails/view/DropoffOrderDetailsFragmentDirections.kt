/*
 * Lists the navigation actions reachable from the dropoff details screen, and each one forwards to
 * the matching TasksTabGraphDirections call. Every action here is therefore one declared on the
 * tasks tab graph. The private constructor leaves the companion functions as the only entry
 * points.
 */
package com.garvotia.driver.tasks.dropoffTaskDetails.view

import com.garvotia.driver.TasksTabGraphDirections

class DropoffOrderDetailsFragmentDirections private constructor() {
  companion object {
    fun actionActivateDriverCard() =
        TasksTabGraphDirections.actionActivateDriverCard()

    fun actionAvailabilityV2() =
        TasksTabGraphDirections.actionAvailabilityV2()

    fun actionDriverCardActivationReminder() =
        TasksTabGraphDirections.actionDriverCardActivationReminder()

    fun actionPaymentInfo() =
        TasksTabGraphDirections.actionPaymentInfo()

    fun globalNavCashoutRequest() =
        TasksTabGraphDirections.globalNavCashoutRequest()

    fun globalNavDisabledComponent() =
        TasksTabGraphDirections.globalNavDisabledComponent()

    fun globalNavHelp() =
        TasksTabGraphDirections.globalNavHelp()

    /**
     * This is the only action that takes arguments, and it passes title and url through unchanged.
     */
    fun globalNavWebView(title: String, url: String) =
        TasksTabGraphDirections.globalNavWebView(title, url)

    fun navigationDebug() =
        TasksTabGraphDirections.navigationDebug()

    fun navigationUcoCheckoutInstructions() =
        TasksTabGraphDirections.navigationUcoCheckoutInstructions()
  }
}
