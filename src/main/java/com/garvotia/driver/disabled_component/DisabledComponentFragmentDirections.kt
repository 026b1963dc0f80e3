/*
 * Navigation directions for the disabled-component screen. Every function delegates to
 * AccountsTabGraphDirections with the same arguments and returns its NavDirections unchanged, so
 * destinations and arguments are defined by that graph.
 */
package com.garvotia.driver.disabled_component

import androidx.navigation.NavDirections
import com.garvotia.driver.AccountsTabGraphDirections

/**
 * The private constructor leaves the companion functions as the only entry points.
 */
public class DisabledComponentFragmentDirections private constructor() {
    companion object {
        public fun actionActivateDriverCard(): NavDirections =
                AccountsTabGraphDirections.actionActivateDriverCard()

        public fun actionAvailabilityV2(): NavDirections =
                AccountsTabGraphDirections.actionAvailabilityV2()

        public fun actionDriverCardActivationReminder(): NavDirections =
                AccountsTabGraphDirections.actionDriverCardActivationReminder()

        public fun actionPaymentInfo(): NavDirections =
                AccountsTabGraphDirections.actionPaymentInfo()

        /**
         * title and url are passed by position, so their order must match the graph's signature.
         */
        public fun actionShowWebView(title: String, url: String): NavDirections =
                AccountsTabGraphDirections.actionShowWebView(title, url)

        public fun globalNavCashoutRequest(): NavDirections =
                AccountsTabGraphDirections.globalNavCashoutRequest()

        public fun globalNavDisabledComponent(): NavDirections =
                AccountsTabGraphDirections.globalNavDisabledComponent()

        public fun globalNavHelp(): NavDirections = AccountsTabGraphDirections.globalNavHelp()

        public fun globalNavWebView(title: String, url: String): NavDirections =
                AccountsTabGraphDirections.globalNavWebView(title, url)

        public fun navigationDebug(): NavDirections = AccountsTabGraphDirections.navigationDebug()
    }
}
