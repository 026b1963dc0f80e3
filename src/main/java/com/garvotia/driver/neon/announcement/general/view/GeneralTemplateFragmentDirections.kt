/*
 * Exposes the navigation actions available from the general template screen. Each one delegates
 * unchanged to the matching AccountsTabGraphDirections function and returns its NavDirections, so
 * callers reach accounts tab graph destinations without referring to that class.
 */
package com.garvotia.driver.neon.announcement.general.view

import androidx.navigation.NavDirections
import com.garvotia.driver.AccountsTabGraphDirections

/**
 * The private constructor means callers can only use the companion functions.
 */
class GeneralTemplateFragmentDirections private constructor() {
  companion object {
    public fun actionActivateDriverCard(): NavDirections =
        AccountsTabGraphDirections.actionActivateDriverCard()

    public fun actionAvailabilityV2(): NavDirections =
        AccountsTabGraphDirections.actionAvailabilityV2()

    public fun actionDriverCardActivationReminder(): NavDirections =
        AccountsTabGraphDirections.actionDriverCardActivationReminder()

    public fun actionPaymentInfo(): NavDirections = AccountsTabGraphDirections.actionPaymentInfo()

    /**
     * title and url are passed straight through as the destination's arguments.
     */
    public fun actionShowWebView(title: String, url: String): NavDirections =
        AccountsTabGraphDirections.actionShowWebView(title, url)

    public fun globalNavCashoutRequest(): NavDirections =
        AccountsTabGraphDirections.globalNavCashoutRequest()

    public fun globalNavDisabledComponent(): NavDirections =
        AccountsTabGraphDirections.globalNavDisabledComponent()

    public fun globalNavHelp(): NavDirections = AccountsTabGraphDirections.globalNavHelp()

    public fun globalNavWebView(title: String, url: String): NavDirections =
        AccountsTabGraphDirections.globalNavWebView(title, url)

    public fun navigationDebug(): NavDirections = AccountsTabGraphDirections.navigationDebug()
  }
}
