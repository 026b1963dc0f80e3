/*
 * Exposes, from the detail screen, the navigation actions of the accounts tab graph. Each method
 * returns the NavDirections built by the AccountsTabGraphDirections method of the same name, with
 * the same arguments. The private constructor leaves the companion as the only way in.
 */
package com.garvotia.driver.driverincentiveprogram.view

import androidx.navigation.NavDirections
import com.garvotia.driver.AccountsTabGraphDirections

class DriverIncentiveProgramDetailFragmentDirections private constructor() {
  companion object {
    fun globalNavCashoutRequest(): NavDirections = AccountsTabGraphDirections.globalNavCashoutRequest()

    fun globalNavWebView(title: String, url: String): NavDirections =
        AccountsTabGraphDirections.globalNavWebView(title, url)

    fun globalNavDisabledComponent(): NavDirections =
        AccountsTabGraphDirections.globalNavDisabledComponent()

    fun globalNavHelp(): NavDirections = AccountsTabGraphDirections.globalNavHelp()

    fun actionPaymentInfo(): NavDirections =
        AccountsTabGraphDirections.actionPaymentInfo()

    fun actionActivateDriverCard(): NavDirections =
        AccountsTabGraphDirections.actionActivateDriverCard()

    fun actionDriverCardActivationReminder(): NavDirections =
        AccountsTabGraphDirections.actionDriverCardActivationReminder()

    fun actionAvailabilityV2(): NavDirections =
        AccountsTabGraphDirections.actionAvailabilityV2()

    fun navigationDebug(): NavDirections = AccountsTabGraphDirections.navigationDebug()

    /**
     * Takes the same title and url as globalNavWebView but goes through a separate graph action.
     */
    fun actionShowWebView(title: String, url: String): NavDirections =
        AccountsTabGraphDirections.actionShowWebView(title, url)
  }
}
