/*
 * Provides navigation actions for the delivery preferences screen from a holder that cannot be
 * instantiated, because its constructor is private. Each function forwards its arguments unchanged
 * to the matching AccountsTabGraphDirections call, so this screen reuses the accounts tab graph's
 * actions. Callers pass the returned NavDirections to a navigation controller.
 */
package com.garvotia.driver.neon.account.screens.deliverypreferences

import androidx.navigation.NavDirections
import com.garvotia.driver.AccountsTabGraphDirections

class DeliveryPreferencesFragmentDirections private constructor() {
    companion object {

        /**
         * The title and url pass through unchanged, and actionShowWebView below takes the same
         * pair but maps to a separate graph action.
         */
        fun globalNavWebView(title: String, url: String): NavDirections =
            AccountsTabGraphDirections.globalNavWebView(title, url)

        fun globalNavHelp(): NavDirections = AccountsTabGraphDirections.globalNavHelp()

        fun globalNavCashoutRequest(): NavDirections = AccountsTabGraphDirections.globalNavCashoutRequest()

        fun globalNavDisabledComponent(): NavDirections = AccountsTabGraphDirections.globalNavDisabledComponent()

        fun actionShowWebView(title: String, url: String): NavDirections =
            AccountsTabGraphDirections.actionShowWebView(title, url)

        fun navigationDebug(): NavDirections = AccountsTabGraphDirections.navigationDebug()

        fun actionPaymentInfo(): NavDirections = AccountsTabGraphDirections.actionPaymentInfo()

        fun actionDriverCardActivationReminder(): NavDirections =
            AccountsTabGraphDirections.actionDriverCardActivationReminder()

        fun actionActivateDriverCard(): NavDirections = AccountsTabGraphDirections.actionActivateDriverCard()

        fun actionAvailabilityV2(): NavDirections = AccountsTabGraphDirections.actionAvailabilityV2()
    }
}
