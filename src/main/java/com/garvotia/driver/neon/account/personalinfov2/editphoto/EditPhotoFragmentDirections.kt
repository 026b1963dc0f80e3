/*
 * Lists the navigation actions reachable from the edit-photo screen, each delegating to
 * AccountsTabGraphDirections with the same arguments, so every call returns the same NavDirections
 * as the graph-wide action. The private constructor leaves the companion functions as the only way
 * to use it.
 */
package com.garvotia.driver.neon.account.personalinfov2.editphoto

import androidx.navigation.NavDirections
import com.garvotia.driver.AccountsTabGraphDirections

class EditPhotoFragmentDirections private constructor() {
    companion object {
        fun actionActivateDriverCard(): NavDirections =
            AccountsTabGraphDirections.actionActivateDriverCard()

        fun actionAvailabilityV2(): NavDirections =
            AccountsTabGraphDirections.actionAvailabilityV2()

        fun actionDriverCardActivationReminder(): NavDirections =
            AccountsTabGraphDirections.actionDriverCardActivationReminder()

        fun actionPaymentInfo(): NavDirections =
            AccountsTabGraphDirections.actionPaymentInfo()

        /**
         * Title and url are passed through unchanged and in the same order.
         */
        fun actionShowWebView(title: String, url: String): NavDirections =
            AccountsTabGraphDirections.actionShowWebView(title, url)

        fun globalNavCashoutRequest(): NavDirections =
            AccountsTabGraphDirections.globalNavCashoutRequest()

        fun globalNavDisabledComponent(): NavDirections =
            AccountsTabGraphDirections.globalNavDisabledComponent()

        fun globalNavHelp(): NavDirections =
            AccountsTabGraphDirections.globalNavHelp()

        /**
         * Same pass-through as actionShowWebView, but for the global web-view route.
         */
        fun globalNavWebView(title: String, url: String): NavDirections =
            AccountsTabGraphDirections.globalNavWebView(title, url)

        fun navigationDebug(): NavDirections =
            AccountsTabGraphDirections.navigationDebug()
    }
}
