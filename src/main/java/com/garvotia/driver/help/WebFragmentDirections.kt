/*
 * Lets the WebFragment destination use the accounts tab graph's actions by forwarding each call to
 * AccountsTabGraphDirections and returning its result untouched. Nothing can be instantiated, so
 * only the companion methods are used, as in WebFragmentDirections.actionPaymentInfo().
 */
package com.garvotia.driver.help

import androidx.navigation.NavDirections
import com.garvotia.driver.AccountsTabGraphDirections

class WebFragmentDirections private constructor() {
  companion object {
    public fun actionActivateDriverCard(): NavDirections =
        AccountsTabGraphDirections.actionActivateDriverCard()

    public fun actionAvailabilityV2(): NavDirections = AccountsTabGraphDirections.actionAvailabilityV2()

    public fun actionDriverCardActivationReminder(): NavDirections =
        AccountsTabGraphDirections.actionDriverCardActivationReminder()

    public fun actionPaymentInfo(): NavDirections = AccountsTabGraphDirections.actionPaymentInfo()

    /**
     * Both strings go straight to the graph action without checks. globalNavWebView below takes
     * the same arguments but is a separate action.
     */
    public fun actionShowWebView(title: String, url: String): NavDirections =
        AccountsTabGraphDirections.actionShowWebView(title, url)

    public fun globalNavCashoutRequest(): NavDirections = AccountsTabGraphDirections.globalNavCashoutRequest()

    public fun globalNavDisabledComponent(): NavDirections = AccountsTabGraphDirections.globalNavDisabledComponent()

    public fun globalNavHelp(): NavDirections = AccountsTabGraphDirections.globalNavHelp()

    public fun globalNavWebView(title: String, url: String): NavDirections =
        AccountsTabGraphDirections.globalNavWebView(title, url)

    public fun navigationDebug(): NavDirections = AccountsTabGraphDirections.navigationDebug()
  }
}
