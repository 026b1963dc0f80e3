/*
 * Lists the navigation actions reachable from the edit-address screen. Each factory forwards to
 * the same-named action in AccountsTabGraphDirections, so destinations and arguments are defined
 * there. The private constructor leaves only the companion functions usable.
 */
package com.garvotia.driver.neon.account.personalinfov2.editAddress

import androidx.navigation.NavDirections

import com.garvotia.driver.AccountsTabGraphDirections

class EditAddressFragmentDirections private constructor() {
  companion object {
    fun actionActivateDriverCard(): NavDirections = AccountsTabGraphDirections.actionActivateDriverCard()

    fun actionAvailabilityV2(): NavDirections = AccountsTabGraphDirections.actionAvailabilityV2()

    fun actionDriverCardActivationReminder(): NavDirections =
        AccountsTabGraphDirections.actionDriverCardActivationReminder()

    fun actionPaymentInfo(): NavDirections = AccountsTabGraphDirections.actionPaymentInfo()

    /**
     * title and url are passed through unchanged to the graph's web-view action.
     */
    fun actionShowWebView(title: String, url: String): NavDirections =
        AccountsTabGraphDirections.actionShowWebView(title, url)

    fun globalNavCashoutRequest(): NavDirections = AccountsTabGraphDirections.globalNavCashoutRequest()

    fun globalNavDisabledComponent(): NavDirections = AccountsTabGraphDirections.globalNavDisabledComponent()

    fun globalNavHelp(): NavDirections = AccountsTabGraphDirections.globalNavHelp()

    /**
     * Forwards to the graph's global web-view action. The argument handling is the same as
     * actionShowWebView, but the action id differs.
     */
    fun globalNavWebView(title: String, url: String): NavDirections =
        AccountsTabGraphDirections.globalNavWebView(title, url)

    fun navigationDebug(): NavDirections = AccountsTabGraphDirections.navigationDebug()
  }
}
