/*
 * Navigation directions for the choose-card screen, held in a companion object so callers reach
 * them without an instance. Most factories forward to AccountsTabGraphDirections, sharing the
 * accounts tab graph's actions and arguments. Only physical card settings is built locally, as an
 * action with no arguments.
 */
package com.garvotia.driver.neon.account.driverCard.chooseCard.view

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.garvotia.driver.AccountsTabGraphDirections
import com.garvotia.driver.R

/**
 * The private constructor blocks instances, so only the companion functions are usable.
 */
class DriverCardChooseCardFragmentDirections private constructor() {
  companion object {
    fun actionActivateDriverCard(): NavDirections =
        AccountsTabGraphDirections.actionActivateDriverCard()

    fun actionAvailabilityV2(): NavDirections = AccountsTabGraphDirections.actionAvailabilityV2()

    fun actionDriverCardActivationReminder(): NavDirections =
        AccountsTabGraphDirections.actionDriverCardActivationReminder()

    fun actionPaymentInfo(): NavDirections = AccountsTabGraphDirections.actionPaymentInfo()

    fun actionPhysicalDriverCardSettings(): NavDirections =
        ActionOnlyNavDirections(R.id.action_physical_driver_card_settings)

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
