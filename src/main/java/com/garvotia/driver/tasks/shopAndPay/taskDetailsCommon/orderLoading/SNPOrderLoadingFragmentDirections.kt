/*
 * Collects the navigation actions reachable from the loading screen as NavDirections factories.
 * Two actions, pickup task details and dropoff task details, are built here as data classes. Each
 * carries a fixed action id and writes its hideBottomTabs argument into a new Bundle. The
 * remaining factories hand off to TasksTabGraphDirections and return its result unchanged. The
 * private constructor leaves the companion as the only way in.
 */
package com.garvotia.driver.tasks.shopAndPay.taskDetailsCommon.orderLoading

import android.os.Bundle
import androidx.navigation.NavDirections
import com.garvotia.driver.R
import com.garvotia.driver.TasksTabGraphDirections

class SNPOrderLoadingFragmentDirections private constructor() {
    /**
     * As a data class, two instances are equal when their hideBottomTabs values match.
     */
    data class ActionDropoffTaskDetails(
        val hideBottomTabs: Boolean = true
    ) : NavDirections {
        override val actionId: Int = R.id.action_dropoff_task_details

        override val arguments: Bundle
            get() {
                val result = Bundle()
                result.putBoolean("hideBottomTabs", this.hideBottomTabs)
                return result
            }
    }

    data class ActionPickupTaskDetails(
        val hideBottomTabs: Boolean = true
    ) : NavDirections {
        override val actionId: Int = R.id.action_pickup_task_details

        override val arguments: Bundle
            get() {
                val result = Bundle()
                result.putBoolean("hideBottomTabs", this.hideBottomTabs)
                return result
            }
    }

    companion object {
        /**
         * Each forwarding factory returns whatever TasksTabGraphDirections builds, with no
         * arguments added.
         */
        fun actionAvailabilityV2(): NavDirections = TasksTabGraphDirections.actionAvailabilityV2()

        fun actionDriverCardActivationReminder(): NavDirections = TasksTabGraphDirections.actionDriverCardActivationReminder()

        fun actionActivateDriverCard(): NavDirections = TasksTabGraphDirections.actionActivateDriverCard()

        /**
         * Title and url are passed through without being checked or changed.
         */
        fun globalNavWebView(title: String, url: String): NavDirections = TasksTabGraphDirections.globalNavWebView(title, url)

        fun globalNavCashoutRequest(): NavDirections = TasksTabGraphDirections.globalNavCashoutRequest()

        fun actionPaymentInfo(): NavDirections = TasksTabGraphDirections.actionPaymentInfo()

        fun globalNavHelp(): NavDirections = TasksTabGraphDirections.globalNavHelp()

        fun navigationUcoCheckoutInstructions(): NavDirections = TasksTabGraphDirections.navigationUcoCheckoutInstructions()

        /**
         * Defaults to true like the data class, so actionPickupTaskDetails() equals
         * ActionPickupTaskDetails().
         */
        fun actionPickupTaskDetails(hideBottomTabs: Boolean = true): NavDirections = ActionPickupTaskDetails(hideBottomTabs)

        fun actionDropoffTaskDetails(hideBottomTabs: Boolean = true): NavDirections = ActionDropoffTaskDetails(hideBottomTabs)

        fun globalNavDisabledComponent(): NavDirections = TasksTabGraphDirections.globalNavDisabledComponent()

        fun navigationDebug(): NavDirections = TasksTabGraphDirections.navigationDebug()
    }
}
