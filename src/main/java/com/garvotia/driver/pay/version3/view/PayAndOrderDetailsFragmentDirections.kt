/*
 * Navigation directions for PayAndOrderDetailsFragment. All actions but one delegate to
 * EarningsTabGraphDirections. actionPaymentInfo instead wraps the local R.id.action_payment_info,
 * which is the same id the fragment's contribution link navigates to.
 */
package com.garvotia.driver.pay.version3.view

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.garvotia.driver.EarningsTabGraphDirections
import com.garvotia.driver.R

/**
 * The private constructor leaves only the companion functions for callers.
 */
public class PayAndOrderDetailsFragmentDirections private constructor() {
  public companion object {
    public fun actionActivateDriverCard(): NavDirections = EarningsTabGraphDirections.actionActivateDriverCard()

    public fun actionAvailabilityV2(): NavDirections = EarningsTabGraphDirections.actionAvailabilityV2()

    public fun actionDriverCardActivationReminder(): NavDirections =
        EarningsTabGraphDirections.actionDriverCardActivationReminder()

    /**
     * ActionOnlyNavDirections carries just the action id with an empty arguments bundle, so the
     * payment info destination receives no arguments.
     */
    public fun actionPaymentInfo(): NavDirections =
        ActionOnlyNavDirections(R.id.action_payment_info)

    public fun globalNavCashoutRequest(): NavDirections = EarningsTabGraphDirections.globalNavCashoutRequest()

    public fun globalNavDisabledComponent(): NavDirections =
        EarningsTabGraphDirections.globalNavDisabledComponent()

    public fun globalNavHelp(): NavDirections = EarningsTabGraphDirections.globalNavHelp()

    public fun navigationDebug(): NavDirections = EarningsTabGraphDirections.navigationDebug()
  }
}
