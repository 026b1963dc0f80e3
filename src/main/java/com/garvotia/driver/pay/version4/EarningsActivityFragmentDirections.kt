/*
 * Gives navigation directions for the earnings activity fragment through a companion object only.
 * Eight of its ten functions delegate to `EarningsTabGraphDirections`. The other two build
 * action-only directions for the two detail screens.
 */
package com.garvotia.driver.pay.version4

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.garvotia.driver.EarningsTabGraphDirections
import com.garvotia.driver.R

/**
 * The private constructor means the type is used only through its companion.
 */
class EarningsActivityFragmentDirections private constructor() {
  companion object {
    fun globalNavHelp(): NavDirections = EarningsTabGraphDirections.globalNavHelp()

    fun globalNavCashoutRequest(): NavDirections =
        EarningsTabGraphDirections.globalNavCashoutRequest()

    fun globalNavDisabledComponent(): NavDirections =
        EarningsTabGraphDirections.globalNavDisabledComponent()

    fun actionDriverCardActivationReminder(): NavDirections =
        EarningsTabGraphDirections.actionDriverCardActivationReminder()

    fun actionActivateDriverCard(): NavDirections =
        EarningsTabGraphDirections.actionActivateDriverCard()

    /**
     * Carries only the action ID with no arguments, unlike the fragment's own navigation, which
     * passes the clicked item's bundle.
     */
    fun actionToNonDeliveryDetails(): NavDirections =
        ActionOnlyNavDirections(R.id.action_to_non_delivery_details)

    fun actionToDeliveryDetails(): NavDirections =
        ActionOnlyNavDirections(R.id.action_to_delivery_details)

    fun actionPaymentInfo(): NavDirections = EarningsTabGraphDirections.actionPaymentInfo()

    fun navigationDebug(): NavDirections = EarningsTabGraphDirections.navigationDebug()

    fun actionAvailabilityV2(): NavDirections = EarningsTabGraphDirections.actionAvailabilityV2()
  }
}
