/*
 * Navigation directions for the proof of health insurance screen, each forwarding unchanged to the
 * same-named function of AccountsTabGraphDirections and returning its NavDirections. Arguments,
 * where present, pass straight through; no function adds logic or state.
 */
package com.garvotia.driver.neon.account.proofOfHealthInsurance

import androidx.navigation.NavDirections
import com.garvotia.driver.AccountsTabGraphDirections

/**
 * The private constructor prevents instances, so callers use only the companion functions.
 */
class ProofOfHealthInsuranceFragmentDirections private constructor() {
    companion object {
        fun actionActivateDriverCard(): NavDirections = AccountsTabGraphDirections.actionActivateDriverCard()

        fun actionAvailabilityV2(): NavDirections = AccountsTabGraphDirections.actionAvailabilityV2()

        fun actionDriverCardActivationReminder(): NavDirections = AccountsTabGraphDirections.actionDriverCardActivationReminder()

        fun actionPaymentInfo(): NavDirections = AccountsTabGraphDirections.actionPaymentInfo()

        /**
         * Both web view actions take a title and URL and forward them in the same order.
         */
        fun actionShowWebView(title: String, url: String): NavDirections = AccountsTabGraphDirections.actionShowWebView(title, url)

        fun globalNavCashoutRequest(): NavDirections = AccountsTabGraphDirections.globalNavCashoutRequest()

        fun globalNavDisabledComponent(): NavDirections = AccountsTabGraphDirections.globalNavDisabledComponent()

        fun globalNavHelp(): NavDirections = AccountsTabGraphDirections.globalNavHelp()

        fun globalNavWebView(title: String, url: String): NavDirections = AccountsTabGraphDirections.globalNavWebView(title, url)

        fun navigationDebug(): NavDirections = AccountsTabGraphDirections.navigationDebug()
    }
}
