/*
 * Exposes the accounts-tab graph's navigation actions under this fragment's name. Each method
 * hands its arguments straight to the matching AccountsTabGraphDirections call and returns that
 * call's result. The private constructor leaves only the companion methods to call.
 */
package com.garvotia.driver.settings.gasBuddy

import com.garvotia.driver.AccountsTabGraphDirections

class GasBuddyOfferFragmentDirections private constructor() {
  companion object {
    fun actionActivateDriverCard() = AccountsTabGraphDirections.actionActivateDriverCard()

    fun actionAvailabilityV2() = AccountsTabGraphDirections.actionAvailabilityV2()

    fun actionDriverCardActivationReminder() =
        AccountsTabGraphDirections.actionDriverCardActivationReminder()

    fun actionPaymentInfo() = AccountsTabGraphDirections.actionPaymentInfo()

    /**
     * The two web view actions pass title and url through in the same order, with nothing checked
     * here.
     */
    fun actionShowWebView(title: String, url: String) = AccountsTabGraphDirections.actionShowWebView(title, url)

    fun globalNavCashoutRequest() = AccountsTabGraphDirections.globalNavCashoutRequest()

    fun globalNavDisabledComponent() = AccountsTabGraphDirections.globalNavDisabledComponent()

    fun globalNavHelp() = AccountsTabGraphDirections.globalNavHelp()

    fun globalNavWebView(title: String, url: String) =
        AccountsTabGraphDirections.globalNavWebView(title, url)

    fun navigationDebug() = AccountsTabGraphDirections.navigationDebug()
  }
}
