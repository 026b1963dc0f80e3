/*
 * Exposes this fragment's navigation directions, each delegating to AccountsTabGraphDirections, so
 * every destination and its arguments are defined by the accounts tab graph. The private
 * constructor blocks instances; callers use the companion functions.
 */
package com.garvotia.driver.neon.account.personalinfov2.chosenName.view

import androidx.navigation.NavDirections

import com.garvotia.driver.AccountsTabGraphDirections

class ChosenNameFragmentV2Directions private constructor() {
    companion object {
        /**
         * Title and url are forwarded unchanged.
         */
        fun actionShowWebView(title: String, url: String): NavDirections = AccountsTabGraphDirections.actionShowWebView(title, url)

        fun actionDriverCardActivationReminder(): NavDirections = AccountsTabGraphDirections.actionDriverCardActivationReminder()

        fun actionActivateDriverCard(): NavDirections = AccountsTabGraphDirections.actionActivateDriverCard()

        fun actionAvailabilityV2(): NavDirections = AccountsTabGraphDirections.actionAvailabilityV2()

        fun actionPaymentInfo(): NavDirections = AccountsTabGraphDirections.actionPaymentInfo()

        fun globalNavDisabledComponent(): NavDirections = AccountsTabGraphDirections.globalNavDisabledComponent()

        fun globalNavHelp(): NavDirections = AccountsTabGraphDirections.globalNavHelp()

        /**
         * Takes the same title and url as actionShowWebView but delegates to the graph's global
         * web view action instead.
         */
        fun globalNavWebView(title: String, url: String): NavDirections = AccountsTabGraphDirections.globalNavWebView(title, url)

        fun navigationDebug(): NavDirections = AccountsTabGraphDirections.navigationDebug()

        fun globalNavCashoutRequest(): NavDirections = AccountsTabGraphDirections.globalNavCashoutRequest()
    }
}
