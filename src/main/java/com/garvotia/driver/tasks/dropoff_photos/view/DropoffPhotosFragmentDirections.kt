/*
 * Supplies the navigation actions reachable from this screen as NavDirections factories. Only the
 * drop-off task details action is defined here, carrying hideBottomTabs in its argument bundle.
 * Every other factory forwards to TasksTabGraphDirections, so those destinations and any arguments
 * they take are built there. The private constructor leaves the companion functions as the only
 * entry points.
 */
package com.garvotia.driver.tasks.dropoff_photos.view

import android.os.Bundle

import androidx.navigation.NavDirections

import com.garvotia.driver.R
import com.garvotia.driver.TasksTabGraphDirections

class DropoffPhotosFragmentDirections private constructor() {
    data class ActionDropoffTaskDetails(
        val hideBottomTabs: Boolean = true
    ) : NavDirections {
        /**
         * The id must name an action in the navigation graph, because the navigator resolves the
         * destination from it and hands over the arguments bundle below.
         */
        override val actionId: Int = R.id.action_dropoff_task_details

        /**
         * Builds a fresh Bundle on every read under the key "hideBottomTabs". For example,
         * actionDropoffTaskDetails(false) delivers false, and calling it with no argument delivers
         * true.
         */
        override val arguments: Bundle
            get() {
                val result = Bundle()
                result.putBoolean("hideBottomTabs", this.hideBottomTabs)
                return result
            }
    }

    companion object {
        /**
         * Returns the action typed as the NavDirections interface, so callers can pass it straight
         * to navigate.
         */
        fun actionDropoffTaskDetails(hideBottomTabs: Boolean = true): NavDirections =
            ActionDropoffTaskDetails(hideBottomTabs)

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

        fun globalNavWebView(title: String, url: String): NavDirections =
            TasksTabGraphDirections.globalNavWebView(title, url)

        fun navigationDebug(): NavDirections = TasksTabGraphDirections.navigationDebug()

        fun navigationUcoCheckoutInstructions(): NavDirections =
            TasksTabGraphDirections.navigationUcoCheckoutInstructions()
    }
}
