/*
 * Supplies the navigation actions available from the navigation preferences screen, each returned
 * as a NavDirections object. Every function forwards directly to AccountsTabGraphDirections with
 * the same arguments, so the destinations and argument handling are decided there, not here.
 */
package com.garvotia.driver.neon.account.screens.navigationPreference

import androidx.navigation.NavDirections

import com.garvotia.driver.AccountsTabGraphDirections

/**
 * The private constructor means the class is never instantiated; callers use only the companion
 * functions.
 */
public class NavigationPreferencesFragmentDirections private constructor() {
  public companion object {
    public fun navigationDebug(): NavDirections = AccountsTabGraphDirections.navigationDebug()

    public fun globalNavHelp(): NavDirections = AccountsTabGraphDirections.globalNavHelp()

    public fun globalNavCashoutRequest(): NavDirections =
        AccountsTabGraphDirections.globalNavCashoutRequest()

    /**
     * Passes title and url through unchanged, in the same order, to the graph-level web view
     * direction.
     */
    public fun globalNavWebView(
      title: kotlin.String,
      url: kotlin.String,
    ): NavDirections = AccountsTabGraphDirections.globalNavWebView(title, url)

    public fun globalNavDisabledComponent(): NavDirections =
        AccountsTabGraphDirections.globalNavDisabledComponent()

    public fun actionActivateDriverCard(): NavDirections =
        AccountsTabGraphDirections.actionActivateDriverCard()

    public fun actionShowWebView(
      title: kotlin.String,
      url: kotlin.String,
    ): NavDirections = AccountsTabGraphDirections.actionShowWebView(title, url)

    public fun actionPaymentInfo(): NavDirections = AccountsTabGraphDirections.actionPaymentInfo()

    public fun actionAvailabilityV2(): NavDirections = AccountsTabGraphDirections.actionAvailabilityV2()

    public fun actionDriverCardActivationReminder(): NavDirections =
        AccountsTabGraphDirections.actionDriverCardActivationReminder()
  }
}
