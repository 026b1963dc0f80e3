/*
 * Provides the navigation actions available from the TurboTax invite fragment, each one delegating
 * unchanged to the accounts tab graph's directions with the same arguments.
 */
package com.garvotia.driver.settings.turboTax

import androidx.navigation.NavDirections
import com.garvotia.driver.AccountsTabGraphDirections

/**
 * The private constructor prevents instances; callers use only the companion functions.
 */
class TurbotaxInviteFragmentDirections private constructor() {
    companion object {
        fun actionActivateDriverCard(): NavDirections = AccountsTabGraphDirections.actionActivateDriverCard()

        fun actionAvailabilityV2(): NavDirections = AccountsTabGraphDirections.actionAvailabilityV2()

        fun actionDriverCardActivationReminder(): NavDirections = AccountsTabGraphDirections.actionDriverCardActivationReminder()

        fun actionPaymentInfo(): NavDirections = AccountsTabGraphDirections.actionPaymentInfo()

        /**
         * The two web view actions take the same title and url pair and differ only in which
         * graph-level direction they return.
         */
        fun actionShowWebView(title: String, url: String): NavDirections = AccountsTabGraphDirections.actionShowWebView(title, url)

        fun globalNavCashoutRequest(): NavDirections = AccountsTabGraphDirections.globalNavCashoutRequest()

        fun globalNavDisabledComponent(): NavDirections = AccountsTabGraphDirections.globalNavDisabledComponent()

        fun globalNavHelp(): NavDirections = AccountsTabGraphDirections.globalNavHelp()

        fun globalNavWebView(title: String, url: String): NavDirections = AccountsTabGraphDirections.globalNavWebView(title,
            url)

        fun navigationDebug(): NavDirections = AccountsTabGraphDirections.navigationDebug()
    }
}
