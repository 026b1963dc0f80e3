/*
 * Lists the navigation actions reachable from the courier rating screen. Every function forwards
 * to AccountsTabGraphDirections without changing anything, including the title and url arguments.
 */
package com.garvotia.driver.courier_rating

import androidx.navigation.NavDirections
import com.garvotia.driver.AccountsTabGraphDirections

/**
 * The private constructor blocks instances, so callers use only the companion functions.
 */
class CourierRatingFragmentDirections private constructor() {
  companion object {
    fun actionActivateDriverCard(): NavDirections =
        AccountsTabGraphDirections.actionActivateDriverCard()

    fun actionAvailabilityV2(): NavDirections =
        AccountsTabGraphDirections.actionAvailabilityV2()

    fun actionDriverCardActivationReminder(): NavDirections =
        AccountsTabGraphDirections.actionDriverCardActivationReminder()

    fun actionPaymentInfo(): NavDirections = AccountsTabGraphDirections.actionPaymentInfo()

    /**
     * actionShowWebView and globalNavWebView share one signature, but each calls its own graph
     * action.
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
