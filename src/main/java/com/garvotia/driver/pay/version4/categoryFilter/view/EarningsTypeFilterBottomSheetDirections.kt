/*
 * Gives this sheet its own names for the earnings tab graph's navigation actions. Each function
 * returns the NavDirections from the matching EarningsTabGraphDirections function unchanged. The
 * private constructor means the companion object is the only way in.
 */
package com.garvotia.driver.pay.version4.categoryFilter.view

import androidx.navigation.NavDirections
import com.garvotia.driver.EarningsTabGraphDirections

class EarningsTypeFilterBottomSheetDirections private constructor() {
  companion object {
    /**
     * The result can be passed to a NavController's navigate, for example
     * EarningsTypeFilterBottomSheetDirections.globalNavHelp().
     */
    public fun actionActivateDriverCard(): NavDirections =
        EarningsTabGraphDirections.actionActivateDriverCard()

    public fun actionAvailabilityV2(): NavDirections = EarningsTabGraphDirections.actionAvailabilityV2()

    public fun actionDriverCardActivationReminder(): NavDirections =
        EarningsTabGraphDirections.actionDriverCardActivationReminder()

    public fun actionPaymentInfo(): NavDirections = EarningsTabGraphDirections.actionPaymentInfo()

    public fun globalNavCashoutRequest(): NavDirections = EarningsTabGraphDirections.globalNavCashoutRequest()

    public fun globalNavDisabledComponent(): NavDirections =
        EarningsTabGraphDirections.globalNavDisabledComponent()

    public fun globalNavHelp(): NavDirections = EarningsTabGraphDirections.globalNavHelp()

    public fun navigationDebug(): NavDirections = EarningsTabGraphDirections.navigationDebug()
  }
}
