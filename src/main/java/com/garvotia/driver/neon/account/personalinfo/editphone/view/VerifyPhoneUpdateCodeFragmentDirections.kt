/*
 * Supplies the NavDirections reachable from the verify-code screen. The two phone-update actions
 * are built here as argument-free ActionOnlyNavDirections. Every other factory forwards to
 * AccountsTabGraphDirections, so those routes belong to the accounts tab graph. The private
 * constructor leaves the companion functions as the only entry points.
 */
package com.garvotia.driver.neon.account.personalinfo.editphone.view

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.garvotia.driver.AccountsTabGraphDirections
import com.garvotia.driver.R

class VerifyPhoneUpdateCodeFragmentDirections private constructor() {
  companion object {
    fun actionActivateDriverCard(): NavDirections =
        AccountsTabGraphDirections.actionActivateDriverCard()

    fun actionAvailabilityV2(): NavDirections = AccountsTabGraphDirections.actionAvailabilityV2()

    /**
     * Uses the same action id that render navigates to after a successful verification.
     */
    fun actionCompletePhoneNumberUpdate(): NavDirections = ActionOnlyNavDirections(R.id.action_complete_phone_number_update)

    fun actionDriverCardActivationReminder(): NavDirections =
        AccountsTabGraphDirections.actionDriverCardActivationReminder()

    /**
     * Uses the same action id that render navigates to when verification reports failure.
     */
    fun actionErrorUpdatingPhoneNumber(): NavDirections = ActionOnlyNavDirections(R.id.action_error_updating_phone_number)

    fun actionPaymentInfo(): NavDirections = AccountsTabGraphDirections.actionPaymentInfo()

    /**
     * Passes title and url straight through to the graph-level action.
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
