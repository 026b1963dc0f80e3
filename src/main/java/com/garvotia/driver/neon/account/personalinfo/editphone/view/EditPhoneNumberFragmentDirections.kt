/*
 * Supplies the navigation actions that the edit-phone screen can take, as NavDirections built by
 * companion functions on a class that cannot be instantiated. Most delegate to the accounts tab
 * graph's shared actions, and the web-view routes pass title and url through unchanged.
 * actionVerifyPhoneUpdateCode is the only one built locally, from the same action id the fragment
 * navigates to directly.
 */
package com.garvotia.driver.neon.account.personalinfo.editphone.view

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections

import com.garvotia.driver.AccountsTabGraphDirections
import com.garvotia.driver.R

/**
 * The private constructor means callers can reach the actions only through the companion
 * functions.
 */
class EditPhoneNumberFragmentDirections private constructor() {
  companion object {
    fun actionActivateDriverCard(): NavDirections =
        AccountsTabGraphDirections.actionActivateDriverCard()

    fun actionAvailabilityV2(): NavDirections = AccountsTabGraphDirections.actionAvailabilityV2()

    fun actionDriverCardActivationReminder(): NavDirections =
        AccountsTabGraphDirections.actionDriverCardActivationReminder()

    fun actionPaymentInfo(): NavDirections = AccountsTabGraphDirections.actionPaymentInfo()

    fun actionShowWebView(title: String, url: String): NavDirections =
        AccountsTabGraphDirections.actionShowWebView(title, url)

    /**
     * ActionOnlyNavDirections carries the action id with no arguments, so the verify-code
     * destination receives nothing from this screen.
     */
    fun actionVerifyPhoneUpdateCode(): NavDirections =
        ActionOnlyNavDirections(R.id.action_verify_phone_update_code)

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
