/*
 * Gives the logout screen its navigation actions. Each function passes the call to the matching
 * AccountsTabGraphDirections function and returns that result. The title and url arguments go
 * through as they are.
 */
package com.garvotia.driver.neon.account.delete.view

import androidx.navigation.NavDirections
import com.garvotia.driver.AccountsTabGraphDirections

/**
 * The private constructor means no instance is ever made, so callers use the companion functions
 * directly.
 */
class LogoutFragmentDirections private constructor() {
  public companion object {
    public fun actionActivateDriverCard(): NavDirections =
        AccountsTabGraphDirections.actionActivateDriverCard()

    public fun actionAvailabilityV2(): NavDirections = AccountsTabGraphDirections.actionAvailabilityV2()

    public fun actionDriverCardActivationReminder(): NavDirections =
        AccountsTabGraphDirections.actionDriverCardActivationReminder()

    public fun actionPaymentInfo(): NavDirections = AccountsTabGraphDirections.actionPaymentInfo()

    /**
     * Takes the same arguments as globalNavWebView, but it calls a different function on the
     * graph's directions.
     */
    public fun actionShowWebView(title: String, url: String): NavDirections =
        AccountsTabGraphDirections.actionShowWebView(title, url)

    public fun globalNavCashoutRequest(): NavDirections = AccountsTabGraphDirections.globalNavCashoutRequest()

    public fun globalNavDisabledComponent(): NavDirections =
        AccountsTabGraphDirections.globalNavDisabledComponent()

    public fun globalNavHelp(): NavDirections = AccountsTabGraphDirections.globalNavHelp()

    public fun globalNavWebView(title: String, url: String): NavDirections =
        AccountsTabGraphDirections.globalNavWebView(title, url)

    public fun navigationDebug(): NavDirections = AccountsTabGraphDirections.navigationDebug()
  }
}
