/*
 * Lists the navigation actions available from the payment info screen. Each companion function
 * forwards to the function of the same name in AccountsTabGraphDirections and returns its result.
 */
package com.garvotia.driver.pay

import androidx.navigation.NavDirections

import com.garvotia.driver.AccountsTabGraphDirections

/**
 * The private constructor leaves the companion functions as the only entry points.
 */
class PaymentInfoFragmentDirections private constructor() {
  companion object {
    fun globalNavCashoutRequest(): NavDirections = AccountsTabGraphDirections.globalNavCashoutRequest()

    fun globalNavDisabledComponent(): NavDirections = AccountsTabGraphDirections.globalNavDisabledComponent()

    fun globalNavHelp(): NavDirections = AccountsTabGraphDirections.globalNavHelp()

    /**
     * title and url are passed through as given, with no checks made here.
     */
    fun globalNavWebView(title: String, url: String): NavDirections = AccountsTabGraphDirections.globalNavWebView(title, url)

    fun actionAvailabilityV2(): NavDirections = AccountsTabGraphDirections.actionAvailabilityV2()

    fun navigationDebug(): NavDirections = AccountsTabGraphDirections.navigationDebug()

    fun actionActivateDriverCard(): NavDirections = AccountsTabGraphDirections.actionActivateDriverCard()

    fun actionDriverCardActivationReminder(): NavDirections =
            AccountsTabGraphDirections.actionDriverCardActivationReminder()

    fun actionShowWebView(title: String, url: String): NavDirections =
            AccountsTabGraphDirections.actionShowWebView(title, url)

    fun actionPaymentInfo(): NavDirections = AccountsTabGraphDirections.actionPaymentInfo()
  }
}
