/*
 * Gathers the navigation actions available from the verification screen behind a class that cannot
 * be instantiated, so callers use only its companion functions. Every action except
 * actionToPersonalInfoV2 forwards to the matching function on AccountsTabGraphDirections, passing
 * along any title and url unchanged.
 */
package com.garvotia.driver.neon.account.personalinfov2.verifyPhone.view

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections

import com.garvotia.driver.AccountsTabGraphDirections
import com.garvotia.driver.R

class VerifyPhoneNumberFragmentDirections private constructor() {
  companion object {
    fun actionActivateDriverCard(): NavDirections = AccountsTabGraphDirections.actionActivateDriverCard()

    fun actionAvailabilityV2(): NavDirections = AccountsTabGraphDirections.actionAvailabilityV2()

    fun actionDriverCardActivationReminder(): NavDirections = AccountsTabGraphDirections.actionDriverCardActivationReminder()

    fun actionPaymentInfo(): NavDirections = AccountsTabGraphDirections.actionPaymentInfo()

    fun actionShowWebView(
      title: String,
      url: String
    ): NavDirections = AccountsTabGraphDirections.actionShowWebView(title, url)

    /**
     * This is built locally as an argument-free action on the same id that the fragment's
     * navigateToPersonInfo passes to safelyNavigateTo.
     */
    fun actionToPersonalInfoV2(): NavDirections = ActionOnlyNavDirections(R.id.action_to_personal_info_v2)

    fun globalNavCashoutRequest(): NavDirections = AccountsTabGraphDirections.globalNavCashoutRequest()

    fun globalNavDisabledComponent(): NavDirections = AccountsTabGraphDirections.globalNavDisabledComponent()

    fun globalNavHelp(): NavDirections = AccountsTabGraphDirections.globalNavHelp()

    fun globalNavWebView(
      title: String,
      url: String
    ): NavDirections = AccountsTabGraphDirections.globalNavWebView(title, url)

    fun navigationDebug(): NavDirections = AccountsTabGraphDirections.navigationDebug()
  }
}
