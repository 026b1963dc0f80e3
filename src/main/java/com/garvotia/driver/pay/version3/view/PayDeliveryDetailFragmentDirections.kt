/*
 * Lists the navigation directions available from the pay delivery detail screen. Every factory
 * here delegates to the shared EarningsTabGraphDirections, so each result is one of the earnings
 * tab graph's global actions and this screen adds no destination of its own.
 */
package com.garvotia.driver.pay.version3.view

import androidx.navigation.NavDirections
import com.garvotia.driver.EarningsTabGraphDirections

/**
 * The private constructor leaves the companion functions as the only way in.
 */
class PayDeliveryDetailFragmentDirections private constructor() {
  companion object {
    fun globalNavCashoutRequest(): NavDirections =
        EarningsTabGraphDirections.globalNavCashoutRequest()

    fun actionAvailabilityV2(): NavDirections =
        EarningsTabGraphDirections.actionAvailabilityV2()

    fun actionActivateDriverCard(): NavDirections =
        EarningsTabGraphDirections.actionActivateDriverCard()

    fun navigationDebug(): NavDirections = EarningsTabGraphDirections.navigationDebug()

    fun actionDriverCardActivationReminder(): NavDirections =
        EarningsTabGraphDirections.actionDriverCardActivationReminder()

    fun globalNavDisabledComponent(): NavDirections =
        EarningsTabGraphDirections.globalNavDisabledComponent()

    fun globalNavHelp(): NavDirections = EarningsTabGraphDirections.globalNavHelp()

    fun actionPaymentInfo(): NavDirections = EarningsTabGraphDirections.actionPaymentInfo()
  }
}
