/*
 * Exposes the accounts-tab graph's navigation actions under this fragment's name, and each
 * function returns the matching AccountsTabGraphDirections action unchanged. The private
 * constructor means the class is used only through its companion functions.
 */
package com.garvotia.driver.neon.account.screens.languageTranslation

import androidx.navigation.NavDirections

import com.garvotia.driver.AccountsTabGraphDirections

class TranslationPreferencesFragmentDirections private constructor() {
    companion object {
        fun actionActivateDriverCard(): NavDirections = AccountsTabGraphDirections.actionActivateDriverCard()

        fun actionAvailabilityV2(): NavDirections = AccountsTabGraphDirections.actionAvailabilityV2()

        fun actionDriverCardActivationReminder(): NavDirections = AccountsTabGraphDirections.actionDriverCardActivationReminder()

        fun actionPaymentInfo(): NavDirections = AccountsTabGraphDirections.actionPaymentInfo()

        /**
         * title and url are forwarded in the same order they are received.
         */
        fun actionShowWebView(title: String, url: String): NavDirections = AccountsTabGraphDirections.actionShowWebView(title, url)

        fun globalNavCashoutRequest(): NavDirections = AccountsTabGraphDirections.globalNavCashoutRequest()

        fun globalNavDisabledComponent(): NavDirections = AccountsTabGraphDirections.globalNavDisabledComponent()

        fun globalNavHelp(): NavDirections = AccountsTabGraphDirections.globalNavHelp()

        /**
         * This takes the same arguments as actionShowWebView but forwards to a different graph
         * action.
         */
        fun globalNavWebView(title: String, url: String): NavDirections = AccountsTabGraphDirections.globalNavWebView(title, url)

        fun navigationDebug(): NavDirections = AccountsTabGraphDirections.navigationDebug()
    }
}
