/*
 * Gives the health subsidy screen its NavDirections. Eight of the nine functions just return the
 * matching action from EarningsTabGraphDirections. actionProofOfInsurance instead builds
 * directions from a fixed action id. The private constructor leaves the companion functions as the
 * only entry points.
 */
package com.garvotia.driver.pay.version3.view

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.garvotia.driver.EarningsTabGraphDirections
import com.garvotia.driver.R

class HealthSubsidyFragmentDirections private constructor() {
    companion object {
        fun actionActivateDriverCard(): NavDirections =
            EarningsTabGraphDirections.actionActivateDriverCard()

        fun actionAvailabilityV2(): NavDirections = EarningsTabGraphDirections.actionAvailabilityV2()

        fun actionDriverCardActivationReminder(): NavDirections =
            EarningsTabGraphDirections.actionDriverCardActivationReminder()

        fun actionPaymentInfo(): NavDirections = EarningsTabGraphDirections.actionPaymentInfo()

        /**
         * ActionOnlyNavDirections carries just the action id and no arguments.
         */
        fun actionProofOfInsurance(): NavDirections = ActionOnlyNavDirections(R.id.action_proof_of_insurance)

        fun globalNavCashoutRequest(): NavDirections =
            EarningsTabGraphDirections.globalNavCashoutRequest()

        fun globalNavDisabledComponent(): NavDirections =
            EarningsTabGraphDirections.globalNavDisabledComponent()

        fun globalNavHelp(): NavDirections = EarningsTabGraphDirections.globalNavHelp()

        fun navigationDebug(): NavDirections = EarningsTabGraphDirections.navigationDebug()
    }
}
