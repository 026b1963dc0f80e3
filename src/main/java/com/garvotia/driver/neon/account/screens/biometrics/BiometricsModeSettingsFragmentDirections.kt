/*
 * Exposes the navigation actions of the biometrics settings screen by forwarding each call
 * unchanged to the matching factory in AccountsTabGraphDirections. This lets the screen reach the
 * account tab's shared destinations. No method adds, drops or reorders arguments, and the private
 * constructor leaves the companion object as the only way in.
 */
package com.garvotia.driver.neon.account.screens.biometrics

import androidx.navigation.NavDirections
import com.garvotia.driver.AccountsTabGraphDirections

class BiometricsModeSettingsFragmentDirections private constructor() {
    companion object {
        fun actionActivateDriverCard(): NavDirections {
            return AccountsTabGraphDirections.actionActivateDriverCard()
        }

        fun actionAvailabilityV2(): NavDirections {
            return AccountsTabGraphDirections.actionAvailabilityV2()
        }

        fun actionDriverCardActivationReminder(): NavDirections {
            return AccountsTabGraphDirections.actionDriverCardActivationReminder()
        }

        fun actionPaymentInfo(): NavDirections {
            return AccountsTabGraphDirections.actionPaymentInfo()
        }

        /**
         * Passes title and url through in the same order with no checks, so whatever strings
         * arrive reach the destination as given.
         */
        fun actionShowWebView(title: String, url: String): NavDirections {
            return AccountsTabGraphDirections.actionShowWebView(title, url)
        }

        fun globalNavCashoutRequest(): NavDirections {
            return AccountsTabGraphDirections.globalNavCashoutRequest()
        }

        fun globalNavDisabledComponent(): NavDirections {
            return AccountsTabGraphDirections.globalNavDisabledComponent()
        }

        fun globalNavHelp(): NavDirections {
            return AccountsTabGraphDirections.globalNavHelp()
        }

        /**
         * Takes the same arguments as actionShowWebView but builds the graph's global web view
         * action instead.
         */
        fun globalNavWebView(title: String, url: String): NavDirections {
            return AccountsTabGraphDirections.globalNavWebView(title, url)
        }

        fun navigationDebug(): NavDirections {
            return AccountsTabGraphDirections.navigationDebug()
        }
    }
}
