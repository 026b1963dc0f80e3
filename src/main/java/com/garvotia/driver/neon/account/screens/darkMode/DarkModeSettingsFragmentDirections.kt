/*
 * Gives the dark mode settings screen the navigation actions it shares with the accounts tab
 * graph. Every function forwards to the same-named function of AccountsTabGraphDirections and
 * returns that NavDirections unchanged. Changing where any of these actions leads therefore means
 * changing AccountsTabGraphDirections.
 */
package com.garvotia.driver.neon.account.screens.darkMode

import androidx.navigation.NavDirections
import com.garvotia.driver.AccountsTabGraphDirections

class DarkModeSettingsFragmentDirections private constructor() {
  companion object {
    fun actionActivateDriverCard(): NavDirections =
        AccountsTabGraphDirections.actionActivateDriverCard()

    fun actionAvailabilityV2(): NavDirections = AccountsTabGraphDirections.actionAvailabilityV2()

    fun actionDriverCardActivationReminder(): NavDirections =
        AccountsTabGraphDirections.actionDriverCardActivationReminder()

    fun actionPaymentInfo(): NavDirections = AccountsTabGraphDirections.actionPaymentInfo()

    /**
     * title and url are non-null and are forwarded in the same order, as are those of
     * globalNavWebView below.
     */
    fun actionShowWebView(title: String, url: String): NavDirections =
        AccountsTabGraphDirections.actionShowWebView(title, url)

    fun globalNavCashoutRequest(): NavDirections =
        AccountsTabGraphDirections.globalNavCashoutRequest()

    fun globalNavDisabledComponent(): NavDirections =
        AccountsTabGraphDirections.globalNavDisabledComponent()

    fun globalNavHelp(): NavDirections = AccountsTabGraphDirections.globalNavHelp()

    fun globalNavWebView(title: String, url: String): NavDirections =
        AccountsTabGraphDirections.globalNavWebView(title, url)

    fun navigationDebug(): NavDirections = AccountsTabGraphDirections.navigationDebug()
  }
}
