/*
 * Navigation directions for NonDeliveryDetailFragment. Every action here delegates to the matching
 * global action in EarningsTabGraphDirections, so this screen reaches the same destinations as the
 * rest of the earnings tab graph.
 */
package com.garvotia.driver.pay.version3.view

import androidx.navigation.NavDirections
import com.garvotia.driver.EarningsTabGraphDirections

/**
 * The private constructor means callers use only the companion functions.
 */
class NonDeliveryDetailFragmentDirections private constructor() {
    companion object {
        /**
         * Each function builds a fresh NavDirections by delegating.
         */
        fun actionActivateDriverCard(): NavDirections = EarningsTabGraphDirections.actionActivateDriverCard()

        fun actionAvailabilityV2(): NavDirections = EarningsTabGraphDirections.actionAvailabilityV2()

        fun actionDriverCardActivationReminder(): NavDirections = EarningsTabGraphDirections.actionDriverCardActivationReminder()

        fun actionPaymentInfo(): NavDirections = EarningsTabGraphDirections.actionPaymentInfo()

        fun globalNavCashoutRequest(): NavDirections = EarningsTabGraphDirections.globalNavCashoutRequest()

        fun globalNavDisabledComponent(): NavDirections = EarningsTabGraphDirections.globalNavDisabledComponent()

        fun globalNavHelp(): NavDirections = EarningsTabGraphDirections.globalNavHelp()

        fun navigationDebug(): NavDirections = EarningsTabGraphDirections.navigationDebug()
    }
}
