/*
 * Offers, under this dialog's name, navigation actions that each return the matching NavDirections
 * from TasksTabGraphDirections. Code working from this dialog can reach the graph's shared
 * destinations without naming the graph's class. The private constructor leaves the companion
 * functions as the only way in.
 */
package com.garvotia.driver.views.thankdinerfortip

import androidx.navigation.NavDirections
import com.garvotia.driver.TasksTabGraphDirections

class ThankDinerForTipDialogFragmentDirections private constructor() {
    companion object {
        fun globalNavHelp(): NavDirections = TasksTabGraphDirections.globalNavHelp()

        fun actionAvailabilityV2(): NavDirections = TasksTabGraphDirections.actionAvailabilityV2()

        fun actionPaymentInfo(): NavDirections = TasksTabGraphDirections.actionPaymentInfo()

        fun globalNavDisabledComponent(): NavDirections = TasksTabGraphDirections.globalNavDisabledComponent()

        fun globalNavCashoutRequest(): NavDirections = TasksTabGraphDirections.globalNavCashoutRequest()

        fun actionDriverCardActivationReminder(): NavDirections = TasksTabGraphDirections.actionDriverCardActivationReminder()

        fun actionActivateDriverCard(): NavDirections = TasksTabGraphDirections.actionActivateDriverCard()

        fun navigationUcoCheckoutInstructions(): NavDirections = TasksTabGraphDirections.navigationUcoCheckoutInstructions()

        fun navigationDebug(): NavDirections = TasksTabGraphDirections.navigationDebug()

        /**
         * This is the only action that takes arguments; title and url pass through unchanged and
         * in the same order.
         */
        fun globalNavWebView(
            title: String,
            url: String
        ): NavDirections = TasksTabGraphDirections.globalNavWebView(title,
                url)
    }
}
