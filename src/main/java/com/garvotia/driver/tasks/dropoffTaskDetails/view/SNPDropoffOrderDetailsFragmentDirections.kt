/*
 * Lists the navigation actions available from this screen. Each call forwards to the action of the
 * same name in TasksTabGraphDirections and returns its NavDirections, so this screen adds no
 * destinations of its own. The private constructor leaves the companion as the only way in.
 */
package com.garvotia.driver.tasks.dropoffTaskDetails.view

import androidx.navigation.NavDirections

import com.garvotia.driver.TasksTabGraphDirections

class SNPDropoffOrderDetailsFragmentDirections private constructor() {
    companion object {
        fun actionActivateDriverCard(): NavDirections =
            TasksTabGraphDirections.actionActivateDriverCard()
        fun actionAvailabilityV2(): NavDirections = TasksTabGraphDirections.actionAvailabilityV2()
        fun actionDriverCardActivationReminder(): NavDirections =
            TasksTabGraphDirections.actionDriverCardActivationReminder()
        fun actionPaymentInfo(): NavDirections = TasksTabGraphDirections.actionPaymentInfo()
        fun globalNavCashoutRequest(): NavDirections =
            TasksTabGraphDirections.globalNavCashoutRequest()
        fun globalNavDisabledComponent(): NavDirections =
            TasksTabGraphDirections.globalNavDisabledComponent()
        fun globalNavHelp(): NavDirections = TasksTabGraphDirections.globalNavHelp()
        /**
         * title and url are passed through unchanged and in the same order.
         */
        fun globalNavWebView(title: String, url: String): NavDirections =
            TasksTabGraphDirections.globalNavWebView(title, url)

        fun navigationDebug(): NavDirections = TasksTabGraphDirections.navigationDebug()
        fun navigationUcoCheckoutInstructions(): NavDirections =
            TasksTabGraphDirections.navigationUcoCheckoutInstructions()
    }
}
