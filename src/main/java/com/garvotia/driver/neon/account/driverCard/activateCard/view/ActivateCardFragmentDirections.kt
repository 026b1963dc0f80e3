/*
 * Gives ActivateCardFragment its navigation directions without defining any of its own. The
 * private constructor prevents instances, and every companion function forwards to the function of
 * the same name on AccountsTabGraphDirections. The fragment can therefore reach the accounts-tab
 * graph's actions and global destinations, and title and url are passed through unchanged.
 */
package com.garvotia.driver.neon.account.driverCard.activateCard.view

import androidx.navigation.NavDirections
import com.garvotia.driver.AccountsTabGraphDirections

class ActivateCardFragmentDirections private constructor() {
  companion object {
    fun actionActivateDriverCard(): NavDirections = AccountsTabGraphDirections.actionActivateDriverCard()

    fun actionAvailabilityV2(): NavDirections = AccountsTabGraphDirections.actionAvailabilityV2()

    fun actionDriverCardActivationReminder(): NavDirections = AccountsTabGraphDirections.actionDriverCardActivationReminder()

    fun actionPaymentInfo(): NavDirections = AccountsTabGraphDirections.actionPaymentInfo()

    fun actionShowWebView(title: String, url: String): NavDirections = AccountsTabGraphDirections.actionShowWebView(title, url)

    fun globalNavCashoutRequest(): NavDirections = AccountsTabGraphDirections.globalNavCashoutRequest()

    fun globalNavDisabledComponent(): NavDirections = AccountsTabGraphDirections.globalNavDisabledComponent()

    fun globalNavHelp(): NavDirections = AccountsTabGraphDirections.globalNavHelp()

    fun globalNavWebView(title: String, url: String): NavDirections = AccountsTabGraphDirections.globalNavWebView(title, url)

    fun navigationDebug(): NavDirections = AccountsTabGraphDirections.navigationDebug()
  }
}
