/*
 * Gives this fragment its own navigation entry points, each a one-line pass-through to the
 * matching `AccountsTabGraphDirections` action, so callers here get exactly the graph's
 * `NavDirections`. Only the companion functions are usable.
 */
package com.garvotia.driver.neon.account.alcoholLicense.view

import androidx.navigation.NavDirections

import com.garvotia.driver.AccountsTabGraphDirections

/**
 * The private constructor prevents instances; call the companion functions directly.
 */
class AlcoholLicenseListFragmentDirections private constructor() {
  companion object {
    fun actionActivateDriverCard(): NavDirections =
        AccountsTabGraphDirections.actionActivateDriverCard()

    fun actionAvailabilityV2(): NavDirections = AccountsTabGraphDirections.actionAvailabilityV2()

    fun actionDriverCardActivationReminder(): NavDirections =
        AccountsTabGraphDirections.actionDriverCardActivationReminder()

    fun actionPaymentInfo(): NavDirections = AccountsTabGraphDirections.actionPaymentInfo()

    /**
     * Title and url go through unchanged. `globalNavWebView` takes the same arguments but maps to
     * a different graph action.
     */
    fun actionShowWebView(title: String, url: String): NavDirections =
        AccountsTabGraphDirections.actionShowWebView(title, url)

    fun globalNavCashoutRequest(): NavDirections = AccountsTabGraphDirections.globalNavCashoutRequest()

    fun globalNavDisabledComponent(): NavDirections = AccountsTabGraphDirections.globalNavDisabledComponent()

    fun globalNavHelp(): NavDirections = AccountsTabGraphDirections.globalNavHelp()

    fun globalNavWebView(title: String, url: String): NavDirections =
        AccountsTabGraphDirections.globalNavWebView(title, url)

    fun navigationDebug(): NavDirections = AccountsTabGraphDirections.navigationDebug()
  }
}
