/*
 * Lists the navigation actions reachable from the tutorial pager. Each one forwards to the
 * matching TasksTabGraphDirections factory, so callers get NavDirections without naming the graph
 * class. The private constructor leaves the companion as the only entry point.
 */
package com.garvotia.driver.pnp.tutorial

import androidx.navigation.NavDirections

import com.garvotia.driver.TasksTabGraphDirections

class PnPTutorialViewPagerFragmentDirections private constructor() {
  companion object {
    fun actionActivateDriverCard(): NavDirections = TasksTabGraphDirections.actionActivateDriverCard()

    fun actionAvailabilityV2(): NavDirections = TasksTabGraphDirections.actionAvailabilityV2()

    fun actionDriverCardActivationReminder(): NavDirections = TasksTabGraphDirections.actionDriverCardActivationReminder()

    fun actionPaymentInfo(): NavDirections = TasksTabGraphDirections.actionPaymentInfo()

    fun globalNavCashoutRequest(): NavDirections = TasksTabGraphDirections.globalNavCashoutRequest()

    fun globalNavDisabledComponent(): NavDirections = TasksTabGraphDirections.globalNavDisabledComponent()

    fun globalNavHelp(): NavDirections = TasksTabGraphDirections.globalNavHelp()

    /**
     * This is the only action that takes arguments, and it passes title and url through unchanged
     * and in that order.
     */
    fun globalNavWebView(title: String, url: String): NavDirections = TasksTabGraphDirections.globalNavWebView(title,
        url)

    fun navigationDebug(): NavDirections = TasksTabGraphDirections.navigationDebug()

    fun navigationUcoCheckoutInstructions(): NavDirections = TasksTabGraphDirections.navigationUcoCheckoutInstructions()
  }
}
