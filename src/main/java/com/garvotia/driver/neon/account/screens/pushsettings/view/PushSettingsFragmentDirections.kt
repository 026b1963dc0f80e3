/*
 * Exposes the navigation actions available from the push settings screen, each delegating to the
 * matching action in AccountsTabGraphDirections so callers get a NavDirections without referring
 * to that graph class. Most take no arguments; the two web view actions pass their title and url
 * through unchanged.
 */
package com.garvotia.driver.neon.account.screens.pushsettings.view

import androidx.navigation.NavDirections
import com.garvotia.driver.AccountsTabGraphDirections

/**
 * The private constructor prevents instances, so these functions are reached only through the
 * companion object.
 */
class PushSettingsFragmentDirections private constructor() {
    companion object {
        fun globalNavCashoutRequest(): NavDirections = AccountsTabGraphDirections.globalNavCashoutRequest()


        fun actionDriverCardActivationReminder(): NavDirections = AccountsTabGraphDirections.actionDriverCardActivationReminder()


        fun actionAvailabilityV2(): NavDirections = AccountsTabGraphDirections.actionAvailabilityV2()


        fun actionPaymentInfo(): NavDirections = AccountsTabGraphDirections.actionPaymentInfo()


        fun navigationDebug(): NavDirections = AccountsTabGraphDirections.navigationDebug()


        fun globalNavDisabledComponent(): NavDirections = AccountsTabGraphDirections.globalNavDisabledComponent()


        fun actionActivateDriverCard(): NavDirections = AccountsTabGraphDirections.actionActivateDriverCard()


        fun actionShowWebView(title: String, url: String): NavDirections = AccountsTabGraphDirections.actionShowWebView(title, url)


        fun globalNavWebView(title: String, url: String): NavDirections = AccountsTabGraphDirections.globalNavWebView(title, url)


        fun globalNavHelp(): NavDirections = AccountsTabGraphDirections.globalNavHelp()


    }
}
