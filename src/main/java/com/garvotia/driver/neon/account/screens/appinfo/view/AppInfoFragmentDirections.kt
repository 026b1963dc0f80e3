/*
 * Exposes the accounts tab graph's navigation actions under the app info screen's own name. Each
 * of the ten functions forwards its arguments to the AccountsTabGraphDirections function of the
 * same name and returns that NavDirections unchanged. The private constructor leaves the companion
 * object as the only way in.
 */
package com.garvotia.driver.neon.account.screens.appinfo.view

import androidx.navigation.NavDirections

import com.garvotia.driver.AccountsTabGraphDirections

class AppInfoFragmentDirections private constructor() {
    companion object {
        fun actionActivateDriverCard(): NavDirections = AccountsTabGraphDirections.actionActivateDriverCard()

        fun actionAvailabilityV2(): NavDirections = AccountsTabGraphDirections.actionAvailabilityV2()

        fun actionDriverCardActivationReminder(): NavDirections = AccountsTabGraphDirections.actionDriverCardActivationReminder()

        fun actionPaymentInfo(): NavDirections = AccountsTabGraphDirections.actionPaymentInfo()

        /**
         * Both web view actions take a title and url and pass them straight through; neither
         * argument is checked here.
         */
        fun actionShowWebView(title: String, url: String): NavDirections = AccountsTabGraphDirections.actionShowWebView(title, url)

        fun globalNavCashoutRequest(): NavDirections = AccountsTabGraphDirections.globalNavCashoutRequest()

        fun globalNavDisabledComponent(): NavDirections = AccountsTabGraphDirections.globalNavDisabledComponent()

        fun globalNavHelp(): NavDirections = AccountsTabGraphDirections.globalNavHelp()

        fun globalNavWebView(title: String, url: String): NavDirections = AccountsTabGraphDirections.globalNavWebView(title, url)

        fun navigationDebug(): NavDirections = AccountsTabGraphDirections.navigationDebug()
    }
}
