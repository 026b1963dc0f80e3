/*
 * Lists the navigation directions reachable from the pay detail V2 screen. Most factories delegate
 * to EarningsTabGraphDirections. The two detail actions instead build ActionOnlyNavDirections from
 * resource ids, which carry an action id and no arguments.
 */
package com.garvotia.driver.pay.version3.view

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.garvotia.driver.EarningsTabGraphDirections
import com.garvotia.driver.R

class PayDetailV2FragmentDirections private constructor() {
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

    /**
     * PaySummaryFragmentDirections exposes both detail actions with the same action ids, so either
     * screen navigates by the same actions.
     */
    fun actionToDeliveryDetails(): NavDirections =
        ActionOnlyNavDirections(R.id.action_to_delivery_details)

    fun actionToNonDeliveryDetails(): NavDirections =
        ActionOnlyNavDirections(R.id.action_to_non_delivery_details)

    fun actionPaymentInfo(): NavDirections = EarningsTabGraphDirections.actionPaymentInfo()
  }
}
