/*
 * Exposes navigation directions for the bank-info edit screen through a companion object, since
 * the class itself cannot be instantiated. One function wraps a local action id in an action-only
 * direction. Every other function forwards unchanged to the accounts-tab graph directions, so this
 * screen reaches the same global destinations as the rest of that tab.
 */
package com.garvotia.driver.neon.account.screens.editbankaccount.view

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.garvotia.driver.AccountsTabGraphDirections
import com.garvotia.driver.R

class EditBankInfoFragmentDirections private constructor() {
    companion object {
        /**
         * Action-only directions carry no argument bundle, so the destination receives nothing
         * from this call.
         */
        fun actionD2dLeaveBankInfo(): NavDirections {
            return ActionOnlyNavDirections(R.id.action_d2d_leave_bank_info)
        }
        fun actionPaymentInfo(): NavDirections = AccountsTabGraphDirections.actionPaymentInfo()
        fun globalNavHelp(): NavDirections = AccountsTabGraphDirections.globalNavHelp()
        fun globalNavCashoutRequest(): NavDirections = AccountsTabGraphDirections.globalNavCashoutRequest()
        /**
         * The title and url pass straight through, with no checking done here.
         */
        fun globalNavWebView(title: String, url: String): NavDirections = AccountsTabGraphDirections.globalNavWebView(title, url)
        fun navigationDebug(): NavDirections = AccountsTabGraphDirections.navigationDebug()
        fun actionDriverCardActivationReminder(): NavDirections = AccountsTabGraphDirections.actionDriverCardActivationReminder()
        fun actionActivateDriverCard(): NavDirections = AccountsTabGraphDirections.actionActivateDriverCard()
        fun actionAvailabilityV2(): NavDirections = AccountsTabGraphDirections.actionAvailabilityV2()
        fun actionShowWebView(title: String, url: String): NavDirections = AccountsTabGraphDirections.actionShowWebView(title, url)
        fun globalNavDisabledComponent(): NavDirections = AccountsTabGraphDirections.globalNavDisabledComponent()
    }
}
