/*
 * Lists the navigation directions available from the edit-phone fragment. Nearly all of them
 * delegate to AccountsTabGraphDirections global actions, and the title and URL arguments are
 * passed through unchanged. The private constructor leaves only the companion functions usable.
 */
package com.garvotia.driver.neon.account.personalinfov2.editphone

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections

import com.garvotia.driver.AccountsTabGraphDirections
import com.garvotia.driver.R

class EditPhoneNumberFragmentV2Directions private constructor() {
  companion object {
    fun actionActivateDriverCard(): NavDirections = AccountsTabGraphDirections.actionActivateDriverCard()

    fun actionAvailabilityV2(): NavDirections = AccountsTabGraphDirections.actionAvailabilityV2()

    fun actionDriverCardActivationReminder(): NavDirections =
        AccountsTabGraphDirections.actionDriverCardActivationReminder()

    fun actionPaymentInfo(): NavDirections = AccountsTabGraphDirections.actionPaymentInfo()

    fun actionShowWebView(title: String, url: String): NavDirections =
        AccountsTabGraphDirections.actionShowWebView(title, url)

    /**
     * Unlike the fragment's own navigation, which adds the number and token through getArgs, this
     * returns ActionOnlyNavDirections with only the action id and no arguments.
     */
    fun actionVerifyPhoneNumber(): NavDirections = ActionOnlyNavDirections(R.id.action_verify_phone_number)

    fun globalNavCashoutRequest(): NavDirections = AccountsTabGraphDirections.globalNavCashoutRequest()

    fun globalNavDisabledComponent(): NavDirections = AccountsTabGraphDirections.globalNavDisabledComponent()

    fun globalNavHelp(): NavDirections = AccountsTabGraphDirections.globalNavHelp()

    fun globalNavWebView(title: String, url: String): NavDirections =
        AccountsTabGraphDirections.globalNavWebView(title, url)

    fun navigationDebug(): NavDirections = AccountsTabGraphDirections.navigationDebug()
  }
}
