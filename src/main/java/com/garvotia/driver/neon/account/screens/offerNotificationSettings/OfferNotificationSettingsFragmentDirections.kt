/*
 * Supplies the navigation actions available from the offer notification settings screen as
 * NavDirections objects. Each function is a one-line delegation to AccountsTabGraphDirections,
 * passing any arguments through unchanged, so this class holds no destinations of its own.
 */
package com.garvotia.driver.neon.account.screens.offerNotificationSettings

import androidx.navigation.NavDirections

import com.garvotia.driver.AccountsTabGraphDirections

/**
 * Only the companion functions are usable, since the private constructor prevents creating
 * instances.
 */
public class OfferNotificationSettingsFragmentDirections private constructor() {
  public companion object {
    public fun navigationDebug(): NavDirections = AccountsTabGraphDirections.navigationDebug()

    public fun globalNavHelp(): NavDirections = AccountsTabGraphDirections.globalNavHelp()

    public fun globalNavCashoutRequest(): NavDirections =
        AccountsTabGraphDirections.globalNavCashoutRequest()

    public fun globalNavWebView(
      title: kotlin.String,
      url: kotlin.String,
    ): NavDirections = AccountsTabGraphDirections.globalNavWebView(title, url)

    public fun globalNavDisabledComponent(): NavDirections =
        AccountsTabGraphDirections.globalNavDisabledComponent()

    public fun actionActivateDriverCard(): NavDirections =
        AccountsTabGraphDirections.actionActivateDriverCard()

    /**
     * Title and url are forwarded in the order received to the graph's show-web-view action.
     */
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
