/*
 * Builds navigation directions for the earnings tab graph: each companion factory wraps one fixed
 * action ID from R.id in an ActionOnlyNavDirections, which carries no arguments, for a
 * NavController to navigate with.
 */
package com.garvotia.driver

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections

/**
 * The private constructor leaves the companion factories as the only entry point, so no instance
 * is ever created.
 */
class EarningsTabGraphDirections private constructor() {

    companion object {
        fun actionActivateDriverCard(): NavDirections = ActionOnlyNavDirections(R.id.action_activate_driver_card)

        fun actionAvailabilityV2(): NavDirections = ActionOnlyNavDirections(R.id.action_availability_v2)

        fun actionDriverCardActivationReminder(): NavDirections = ActionOnlyNavDirections(R.id.action_driver_card_activation_reminder)

        fun actionPaymentInfo(): NavDirections = ActionOnlyNavDirections(R.id.action_payment_info)

        fun globalNavCashoutRequest(): NavDirections = ActionOnlyNavDirections(R.id.global_nav_cashout_request)

        fun globalNavDisabledComponent(): NavDirections = ActionOnlyNavDirections(R.id.global_nav_disabled_component)

        fun globalNavHelp(): NavDirections = ActionOnlyNavDirections(R.id.global_nav_help)

        fun navigationDebug(): NavDirections = ActionOnlyNavDirections(R.id.navigation_debug)
    }
}
