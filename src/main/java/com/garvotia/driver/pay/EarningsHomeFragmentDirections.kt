/*
 * Describes the navigation actions that can start from the earnings home screen as NavDirections
 * values. Three actions carry a String argument; they are data classes whose arguments getter
 * builds a Bundle on each read. The remaining actions either wrap a bare action id in
 * ActionOnlyNavDirections, which carries no arguments, or return what EarningsTabGraphDirections
 * builds for the same action. Callers go through the companion functions, because the outer class
 * has a private constructor.
 */
package com.garvotia.driver.pay

import android.os.Bundle

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections

import com.garvotia.driver.EarningsTabGraphDirections
import com.garvotia.driver.R

class EarningsHomeFragmentDirections private constructor() {
  /**
   * Its action id is the one EarningsHomeFragment picks when the toggle is on, and navDestination
   * defaults to the same "summary" that EarningsHomeFragmentArgs falls back to.
   */
  data class ActionToDashboard(
    val navDestination: String = "summary"
  ) : NavDirections {
    override val actionId: Int = R.id.action_to_dashboard

    @Suppress("CAST_NEVER_SUCCEEDS")
    override val arguments: Bundle
      get() {
        // A new Bundle is built on each access, so edits to a returned bundle do not reach this
        // object.
        val result = Bundle()
        result.putString("navDestination", this.navDestination)
        return result
      }
  }

  data class ActionToLegacy(
    val navDestination: String = "summary"
  ) : NavDirections {
    override val actionId: Int = R.id.action_to_legacy

    @Suppress("CAST_NEVER_SUCCEEDS")
    override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putString("navDestination", this.navDestination)
        return result
      }
  }

  /**
   * Unlike the two actions above, timing has no default, so every caller must supply it.
   */
  data class ActionBonusList(
    val timing: String
  ) : NavDirections {
    override val actionId: Int = R.id.action_bonus_list

    @Suppress("CAST_NEVER_SUCCEEDS")
    override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putString("timing", this.timing)
        return result
      }
  }

  companion object {
    /**
     * Returns whatever EarningsTabGraphDirections builds for the action of the same name, without
     * adding arguments.
     */
    fun globalNavCashoutRequest(): NavDirections = EarningsTabGraphDirections.globalNavCashoutRequest()

    fun globalNavDisabledComponent(): NavDirections = EarningsTabGraphDirections.globalNavDisabledComponent()

    fun actionCashoutRequestV2(): NavDirections = ActionOnlyNavDirections(R.id.action_cashout_request_v2)

    fun globalNavHelp(): NavDirections = EarningsTabGraphDirections.globalNavHelp()

    fun actionSummaryToCashout(): NavDirections = ActionOnlyNavDirections(R.id.action_summary_to_cashout)

    fun actionEarningsBreakdown(): NavDirections = ActionOnlyNavDirections(R.id.action_earnings_breakdown)

    fun actionPayDetailsV2(): NavDirections = ActionOnlyNavDirections(R.id.action_pay_details_v2)

    fun actionPayAndOrderDetails(): NavDirections = ActionOnlyNavDirections(R.id.action_pay_and_order_details)

    fun actionAvailabilityV2(): NavDirections = EarningsTabGraphDirections.actionAvailabilityV2()

    fun navigationDebug(): NavDirections = EarningsTabGraphDirections.navigationDebug()

    fun actionHealthcareSubsidy(): NavDirections = ActionOnlyNavDirections(R.id.action_healthcare_subsidy)

    fun actionActivateDriverCard(): NavDirections = EarningsTabGraphDirections.actionActivateDriverCard()

    fun actionDriverCardActivationReminder(): NavDirections =
            EarningsTabGraphDirections.actionDriverCardActivationReminder()

    fun actionAddDebitCard(): NavDirections = ActionOnlyNavDirections(R.id.action_add_debit_card)

    fun actionPaymentInfo(): NavDirections = EarningsTabGraphDirections.actionPaymentInfo()

    /**
     * For example, actionToDashboard() yields a direction whose bundle maps navDestination to
     * "summary".
     */
    fun actionToDashboard(navDestination: String = "summary"): NavDirections =
            ActionToDashboard(navDestination)

    fun actionToLegacy(navDestination: String = "summary"): NavDirections =
            ActionToLegacy(navDestination)

    fun actionProofOfInsurance(): NavDirections = ActionOnlyNavDirections(R.id.action_proof_of_insurance)

    fun actionBonusList(timing: String): NavDirections = ActionBonusList(timing)
  }
}
