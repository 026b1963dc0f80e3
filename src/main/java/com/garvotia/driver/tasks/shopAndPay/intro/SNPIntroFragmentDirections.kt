/*
 * Exposes the navigation actions reachable from the intro screen by forwarding each call unchanged
 * to the matching TasksTabGraphDirections factory. The private constructor means the companion
 * functions are the only way to use the class, and each returns the NavDirections built by the
 * graph-level factory.
 */
package com.garvotia.driver.tasks.shopAndPay.intro

import androidx.navigation.NavDirections
import com.garvotia.driver.TasksTabGraphDirections

class SNPIntroFragmentDirections private constructor() {
    companion object {
        fun actionActivateDriverCard(): NavDirections =
            TasksTabGraphDirections.actionActivateDriverCard()

        fun actionAvailabilityV2(): NavDirections =
            TasksTabGraphDirections.actionAvailabilityV2()

        fun actionDriverCardActivationReminder(): NavDirections =
            TasksTabGraphDirections.actionDriverCardActivationReminder()

        fun actionPaymentInfo(): NavDirections =
            TasksTabGraphDirections.actionPaymentInfo()

        fun globalNavCashoutRequest(): NavDirections =
            TasksTabGraphDirections.globalNavCashoutRequest()

        fun globalNavDisabledComponent(): NavDirections =
            TasksTabGraphDirections.globalNavDisabledComponent()

        fun globalNavHelp(): NavDirections =
            TasksTabGraphDirections.globalNavHelp()

        /**
         * title and url are passed through unchanged and in the same order to the graph-level web
         * view action.
         */
        fun globalNavWebView(
            title: String,
            url: String,
        ): NavDirections = TasksTabGraphDirections.globalNavWebView(title, url)

        fun navigationDebug(): NavDirections =
            TasksTabGraphDirections.navigationDebug()

        fun navigationUcoCheckoutInstructions(): NavDirections =
            TasksTabGraphDirections.navigationUcoCheckoutInstructions()
    }
}
