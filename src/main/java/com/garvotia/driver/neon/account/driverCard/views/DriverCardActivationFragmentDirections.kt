/*
 * Supplies the navigation directions available from the driver card activation screen. Each
 * factory forwards to AccountsTabGraphDirections, so this screen returns exactly the NavDirections
 * the accounts tab graph defines for that action.
 */
package com.garvotia.driver.neon.account.driverCard.views

import androidx.navigation.NavDirections

import com.garvotia.driver.AccountsTabGraphDirections

/**
 * The private constructor keeps this class from being created, so its factories are reached only
 * through the companion object.
 */
class DriverCardActivationFragmentDirections private constructor() {
  companion object {
    fun actionActivateDriverCard(): NavDirections = AccountsTabGraphDirections.actionActivateDriverCard()
    fun actionAvailabilityV2(): NavDirections = AccountsTabGraphDirections.actionAvailabilityV2()
    fun actionDriverCardActivationReminder(): NavDirections = AccountsTabGraphDirections.actionDriverCardActivationReminder()
    fun actionPaymentInfo(): NavDirections = AccountsTabGraphDirections.actionPaymentInfo()
    /**
     * The title and url are handed through unchanged as arguments to the graph's web view action.
     */
    fun actionShowWebView(title: String, url: String): NavDirections = AccountsTabGraphDirections.actionShowWebView(title, url)
    fun globalNavCashoutRequest(): NavDirections = AccountsTabGraphDirections.globalNavCashoutRequest()
    fun globalNavDisabledComponent(): NavDirections = AccountsTabGraphDirections.globalNavDisabledComponent()
    fun globalNavHelp(): NavDirections = AccountsTabGraphDirections.globalNavHelp()
    fun globalNavWebView(title: String, url: String): NavDirections = AccountsTabGraphDirections.globalNavWebView(title, url)
    fun navigationDebug(): NavDirections = AccountsTabGraphDirections.navigationDebug()
  }
}
