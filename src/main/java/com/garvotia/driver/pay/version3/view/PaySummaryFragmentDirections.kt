/*
 * Lists the navigation directions leaving the pay summary screen. Global earnings-tab actions
 * delegate to EarningsTabGraphDirections, and local actions without arguments are
 * ActionOnlyNavDirections built from an action id. The bonus list action is the only one with an
 * argument, built as ActionBonusList.
 */
package com.garvotia.driver.pay.version3.view

import android.os.Bundle
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.garvotia.driver.EarningsTabGraphDirections
import com.garvotia.driver.R

class PaySummaryFragmentDirections private constructor() {
  /**
   * As a data class, two ActionBonusList values with the same timing compare equal. The action id
   * is always action_bonus_list.
   */
  data class ActionBonusList(
    val timing: String
  ) : NavDirections {
    public override val actionId: Int = R.id.action_bonus_list

    /**
     * A new Bundle is built on every read, so changes made to a returned bundle never reach the
     * object or later reads.
     */
    public override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putString("timing", this.timing)
        return result
      }
  }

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

    /**
     * Local actions like this carry no arguments. The navigation graph maps each action id to its
     * destination.
     */
    fun actionAddDebitCard(): NavDirections = ActionOnlyNavDirections(R.id.action_add_debit_card)

    fun actionProofOfInsurance(): NavDirections =
        ActionOnlyNavDirections(R.id.action_proof_of_insurance)

    fun globalNavDisabledComponent(): NavDirections =
        EarningsTabGraphDirections.globalNavDisabledComponent()

    fun globalNavHelp(): NavDirections = EarningsTabGraphDirections.globalNavHelp()

    fun actionCashoutRequestV2(): NavDirections =
        ActionOnlyNavDirections(R.id.action_cashout_request_v2)

    fun actionHealthcareSubsidy(): NavDirections =
        ActionOnlyNavDirections(R.id.action_healthcare_subsidy)

    fun actionSummaryToCashout(): NavDirections =
        ActionOnlyNavDirections(R.id.action_summary_to_cashout)

    fun actionToDeliveryDetails(): NavDirections =
        ActionOnlyNavDirections(R.id.action_to_delivery_details)

    fun actionToNonDeliveryDetails(): NavDirections =
        ActionOnlyNavDirections(R.id.action_to_non_delivery_details)

    fun actionPayDetailsV2(): NavDirections =
        ActionOnlyNavDirections(R.id.action_pay_details_v2)

    fun actionEarningsBreakdown(): NavDirections =
        ActionOnlyNavDirections(R.id.action_earnings_breakdown)

    fun actionPaymentInfo(): NavDirections = EarningsTabGraphDirections.actionPaymentInfo()

    /**
     * The return type is the NavDirections interface, so callers get the action id and the timing
     * bundle without depending on ActionBonusList.
     */
    fun actionBonusList(timing: String): NavDirections = ActionBonusList(timing)

    fun actionPayAndOrderDetails(): NavDirections =
        ActionOnlyNavDirections(R.id.action_pay_and_order_details)
  }
}
