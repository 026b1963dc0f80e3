/*
 * Builds NavDirections for the actions reachable from the submit form fragment. Ten of the eleven
 * factories forward to TasksTabGraphDirections, so the tasks tab graph defines those destinations.
 * Only actionBackToGotOrder is built here, as an ActionOnlyNavDirections with no arguments. The
 * private constructor leaves the companion functions as the only entry point.
 */
package com.garvotia.driver.tasks.order_not_ready.submit.view

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections

import com.garvotia.driver.R
import com.garvotia.driver.TasksTabGraphDirections

public class OrderNotReadySubmitFormFragmentDirections private constructor() {
    public companion object {
        public fun actionActivateDriverCard(): NavDirections {
            return TasksTabGraphDirections.actionActivateDriverCard()
        }

        public fun actionAvailabilityV2(): NavDirections {
            return TasksTabGraphDirections.actionAvailabilityV2()
        }

        /**
         * Uses the same action id that the fragment's handleGoBack navigates to directly.
         */
        public fun actionBackToGotOrder(): NavDirections {
            return ActionOnlyNavDirections(R.id.action_back_to_got_order)
        }

        public fun actionDriverCardActivationReminder(): NavDirections {
            return TasksTabGraphDirections.actionDriverCardActivationReminder()
        }

        public fun actionPaymentInfo(): NavDirections {
            return TasksTabGraphDirections.actionPaymentInfo()
        }

        public fun globalNavCashoutRequest(): NavDirections {
            return TasksTabGraphDirections.globalNavCashoutRequest()
        }

        public fun globalNavDisabledComponent(): NavDirections {
            return TasksTabGraphDirections.globalNavDisabledComponent()
        }

        public fun globalNavHelp(): NavDirections {
            return TasksTabGraphDirections.globalNavHelp()
        }

        /**
         * Passes title and url through unchanged and in the same order.
         */
        public fun globalNavWebView(title: String, url: String): NavDirections {
            return TasksTabGraphDirections.globalNavWebView(title, url)
        }

        public fun navigationDebug(): NavDirections {
            return TasksTabGraphDirections.navigationDebug()
        }

        public fun navigationUcoCheckoutInstructions(): NavDirections {
            return TasksTabGraphDirections.navigationUcoCheckoutInstructions()
        }
    }
}
