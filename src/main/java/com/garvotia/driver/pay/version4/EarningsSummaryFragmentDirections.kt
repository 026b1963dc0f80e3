/*
 * Builds NavDirections for the destinations reachable from the earnings summary screen. Most
 * factories wrap a fixed action id in ActionOnlyNavDirections, which carries no arguments. Others
 * return whatever EarningsTabGraphDirections produces for the shared graph action. actionBonusList
 * is the one factory that takes a parameter, and it routes it through ActionBonusList. The private
 * constructor leaves the companion functions as the way to reach these directions.
 */
package com.garvotia.driver.pay.version4

import android.os.Bundle
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.garvotia.driver.EarningsTabGraphDirections
import com.garvotia.driver.R

class EarningsSummaryFragmentDirections private constructor() {
    /**
     * Pairs the bonus-list action id with a "timing" string that the target destination receives
     * as its argument.
     */
    data class ActionBonusList(
        val timing: String
    ) : NavDirections {
        override val actionId: Int = R.id.action_bonus_list

        /**
         * A new Bundle is built on every read, so callers that change the returned bundle do not
         * affect later reads or this object.
         */
        override val arguments: Bundle
            @Suppress("CAST_NEVER_SUCCEEDS")
            get() {
                val result = Bundle()
                result.putString("timing", this.timing)
                return result
            }
    }

    companion object {
        /**
         * Delegates to the graph-level directions instead of using a local action id, so the id
         * and any arguments come from EarningsTabGraphDirections.
         */
        fun actionActivateDriverCard(): NavDirections =
                EarningsTabGraphDirections.actionActivateDriverCard()

        fun actionAddDebitCard(): NavDirections =
                ActionOnlyNavDirections(R.id.action_add_debit_card)

        fun actionAvailabilityV2(): NavDirections =
                EarningsTabGraphDirections.actionAvailabilityV2()

        /**
         * The timing string is passed through unchanged, with no validation or default.
         */
        fun actionBonusList(timing: String): NavDirections = ActionBonusList(timing)

        fun actionCashoutRequestV2(): NavDirections =
                ActionOnlyNavDirections(R.id.action_cashout_request_v2)

        fun actionDriverCardActivationReminder(): NavDirections =
                EarningsTabGraphDirections.actionDriverCardActivationReminder()

        fun actionEarningsActivity(): NavDirections =
                ActionOnlyNavDirections(R.id.action_earnings_activity)

        fun actionEarningsBreakdown(): NavDirections =
                ActionOnlyNavDirections(R.id.action_earnings_breakdown)

        fun actionHealthcareSubsidy(): NavDirections =
                ActionOnlyNavDirections(R.id.action_healthcare_subsidy)

        fun actionPayAndOrderDetails(): NavDirections =
                ActionOnlyNavDirections(R.id.action_pay_and_order_details)

        fun actionPayDetailsV2(): NavDirections =
                ActionOnlyNavDirections(R.id.action_pay_details_v2)

        fun actionPaymentInfo(): NavDirections = EarningsTabGraphDirections.actionPaymentInfo()

        fun actionProofOfInsurance(): NavDirections =
                ActionOnlyNavDirections(R.id.action_proof_of_insurance)

        fun actionSummaryToCashout(): NavDirections =
                ActionOnlyNavDirections(R.id.action_summary_to_cashout)

        fun actionToDeliveryDetails(): NavDirections =
                ActionOnlyNavDirections(R.id.action_to_delivery_details)

        fun actionToNonDeliveryDetails(): NavDirections =
                ActionOnlyNavDirections(R.id.action_to_non_delivery_details)

        /**
         * These global-action and debug factories also delegate to EarningsTabGraphDirections and
         * add no arguments of their own.
         */
        fun globalNavCashoutRequest(): NavDirections = EarningsTabGraphDirections.globalNavCashoutRequest()

        fun globalNavDisabledComponent(): NavDirections =
                EarningsTabGraphDirections.globalNavDisabledComponent()

        fun globalNavHelp(): NavDirections = EarningsTabGraphDirections.globalNavHelp()

        fun navigationDebug(): NavDirections = EarningsTabGraphDirections.navigationDebug()
    }
}
