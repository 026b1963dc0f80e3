/*
 * Exposes the navigation actions reachable from the earnings breakdown screen. Each function
 * delegates to the identically named EarningsTabGraphDirections function and returns its
 * NavDirections unchanged. The set matches BonusListFragmentDirections one for one, and the
 * private constructor leaves the companion as the only entry point.
 */
package com.garvotia.driver.pay.version3.view

import androidx.navigation.NavDirections
import com.garvotia.driver.EarningsTabGraphDirections

class EarningsBreakdownFragmentDirections private constructor() {
  companion object {
    fun actionActivateDriverCard(): NavDirections = EarningsTabGraphDirections.actionActivateDriverCard()

    fun actionAvailabilityV2(): NavDirections = EarningsTabGraphDirections.actionAvailabilityV2()

    fun actionDriverCardActivationReminder(): NavDirections =
        EarningsTabGraphDirections.actionDriverCardActivationReminder()

    fun actionPaymentInfo(): NavDirections = EarningsTabGraphDirections.actionPaymentInfo()

    fun globalNavCashoutRequest(): NavDirections = EarningsTabGraphDirections.globalNavCashoutRequest()

    fun globalNavDisabledComponent(): NavDirections = EarningsTabGraphDirections.globalNavDisabledComponent()

    fun globalNavHelp(): NavDirections = EarningsTabGraphDirections.globalNavHelp()

    fun navigationDebug(): NavDirections = EarningsTabGraphDirections.navigationDebug()
  }
}
