/*
 * Supplies the navigation actions for the order-is-missing screen by forwarding every call to
 * TasksTabGraphDirections, so this screen gets the same NavDirections that the tasks tab graph
 * defines for these shared destinations.
 */
package com.garvotia.driver.tasks.orderIsMissing

import androidx.navigation.NavDirections
import com.garvotia.driver.TasksTabGraphDirections

/**
 * The private constructor blocks instances, so these actions are reached only through the
 * companion object, for example OrderIsMissingFragmentDirections.actionPaymentInfo().
 */
class OrderIsMissingFragmentDirections private constructor() {
    companion object {
        /**
         * Every function here holds no state and returns whatever the matching graph-level call
         * builds.
         */
        fun globalNavHelp(): NavDirections = TasksTabGraphDirections.globalNavHelp()

        fun globalNavDisabledComponent(): NavDirections = TasksTabGraphDirections.globalNavDisabledComponent()

        fun actionAvailabilityV2(): NavDirections = TasksTabGraphDirections.actionAvailabilityV2()

        /**
         * The title and url arguments are passed through unchanged.
         */
        fun globalNavWebView(title: String, url: String): NavDirections = TasksTabGraphDirections.globalNavWebView(title, url)

        fun actionPaymentInfo(): NavDirections = TasksTabGraphDirections.actionPaymentInfo()

        fun actionActivateDriverCard(): NavDirections = TasksTabGraphDirections.actionActivateDriverCard()

        fun actionDriverCardActivationReminder(): NavDirections = TasksTabGraphDirections.actionDriverCardActivationReminder()

        fun globalNavCashoutRequest(): NavDirections = TasksTabGraphDirections.globalNavCashoutRequest()

        fun navigationDebug(): NavDirections = TasksTabGraphDirections.navigationDebug()

        fun navigationUcoCheckoutInstructions(): NavDirections = TasksTabGraphDirections.navigationUcoCheckoutInstructions()
    }
}
