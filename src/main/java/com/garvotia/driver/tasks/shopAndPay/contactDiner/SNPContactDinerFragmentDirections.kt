/*
 * Lists the navigation actions reachable from the contact-diner screen. Each one delegates
 * straight to the factory of the same name on TasksTabGraphDirections, so targets and arguments
 * are defined there. The private constructor leaves the companion as the only way in.
 */
package com.garvotia.driver.tasks.shopAndPay.contactDiner

import androidx.navigation.NavDirections
import com.garvotia.driver.TasksTabGraphDirections

class SNPContactDinerFragmentDirections private constructor() {
    companion object {
        fun actionActivateDriverCard(): NavDirections = TasksTabGraphDirections.actionActivateDriverCard()

        fun actionAvailabilityV2(): NavDirections = TasksTabGraphDirections.actionAvailabilityV2()

        fun actionDriverCardActivationReminder(): NavDirections = TasksTabGraphDirections.actionDriverCardActivationReminder()

        fun actionPaymentInfo(): NavDirections = TasksTabGraphDirections.actionPaymentInfo()

        fun globalNavCashoutRequest(): NavDirections = TasksTabGraphDirections.globalNavCashoutRequest()

        fun globalNavDisabledComponent(): NavDirections = TasksTabGraphDirections.globalNavDisabledComponent()

        fun globalNavHelp(): NavDirections = TasksTabGraphDirections.globalNavHelp()

        /**
         * This is the only action that takes arguments, and it passes title and url through in
         * that order. Swapping them would still compile, since both are Strings.
         */
        fun globalNavWebView(
            title: String,
            url: String
        ): NavDirections = TasksTabGraphDirections.globalNavWebView(title, url)

        fun navigationDebug(): NavDirections = TasksTabGraphDirections.navigationDebug()

        fun navigationUcoCheckoutInstructions(): NavDirections = TasksTabGraphDirections.navigationUcoCheckoutInstructions()
    }
}
