/*
 * Exposes the tasks tab graph's global navigation actions from the restaurant-closed thank-you
 * screen, with each function delegating unchanged to TasksTabGraphDirections and returning its
 * NavDirections. Callers can navigate from this screen without naming the graph class.
 */
package com.garvotia.driver.tasks

import androidx.navigation.NavDirections

import com.garvotia.driver.TasksTabGraphDirections

/**
 * The private constructor leaves the companion functions as the only way to use this class.
 */
class RestaurantClosedThankYouFragmentDirections private
    constructor() {
    companion object {
        /**
         * Title and url are passed through as given, with no checks here.
         */
        fun globalNavWebView(title: String, url: String): NavDirections {
            return TasksTabGraphDirections.globalNavWebView(title, url)
        }
        fun globalNavCashoutRequest(): NavDirections {
            return TasksTabGraphDirections.globalNavCashoutRequest()
        }
        fun globalNavDisabledComponent(): NavDirections {
            return TasksTabGraphDirections.globalNavDisabledComponent()
        }
        fun navigationDebug(): NavDirections {
            return TasksTabGraphDirections.navigationDebug()
        }
        fun actionDriverCardActivationReminder(): NavDirections {
            return TasksTabGraphDirections.actionDriverCardActivationReminder()
        }
        fun actionPaymentInfo(): NavDirections {
            return TasksTabGraphDirections.actionPaymentInfo()
        }
        fun actionActivateDriverCard(): NavDirections {
            return TasksTabGraphDirections.actionActivateDriverCard()
        }
        fun globalNavHelp(): NavDirections {
            return TasksTabGraphDirections.globalNavHelp()
        }
        fun navigationUcoCheckoutInstructions(): NavDirections {
            return TasksTabGraphDirections.navigationUcoCheckoutInstructions()
        }
        fun actionAvailabilityV2(): NavDirections {
            return TasksTabGraphDirections.actionAvailabilityV2()
        }
    }
}
