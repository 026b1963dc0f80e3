/*
 * Lists the navigation actions reachable from the edit-home-address screen. Each function passes
 * its arguments unchanged to the function of the same name on AccountsTabGraphDirections and
 * returns that NavDirections, so the destinations themselves are defined there. The private
 * constructor leaves the companion object as the only way in.
 */
package com.garvotia.driver.neon.account.personalinfo.editaddress.view

import androidx.navigation.NavDirections
import com.garvotia.driver.AccountsTabGraphDirections

class EditHomeAddressFragmentDirections private constructor() {
    companion object {
        /**
         * Takes the title before the url, in the same order as the forwarded call. Both must be
         * non-null Strings.
         */
        fun globalNavWebView(title: String, url: String): NavDirections =
                AccountsTabGraphDirections.globalNavWebView(title, url)

        fun globalNavHelp(): NavDirections = AccountsTabGraphDirections.globalNavHelp()

        fun globalNavCashoutRequest(): NavDirections = AccountsTabGraphDirections.globalNavCashoutRequest()

        fun globalNavDisabledComponent(): NavDirections = AccountsTabGraphDirections.globalNavDisabledComponent()

        fun navigationDebug(): NavDirections = AccountsTabGraphDirections.navigationDebug()

        fun actionShowWebView(title: String, url: String): NavDirections = AccountsTabGraphDirections.actionShowWebView(title, url)

        fun actionActivateDriverCard(): NavDirections = AccountsTabGraphDirections.actionActivateDriverCard()

        fun actionDriverCardActivationReminder(): NavDirections = AccountsTabGraphDirections.actionDriverCardActivationReminder()

        fun actionPaymentInfo(): NavDirections = AccountsTabGraphDirections.actionPaymentInfo()

        fun actionAvailabilityV2(): NavDirections = AccountsTabGraphDirections.actionAvailabilityV2()
    }
}
