/*
 * Builds the navigation requests that lead away from the delivery code entry screen. Each of the
 * five nested data classes pairs one action id from R.id with an arguments Bundle that holds only
 * its hideBottomTabs flag, and builds that Bundle anew on each read of arguments. The companion's
 * first five factories return these classes. The rest forward to TasksTabGraphDirections for
 * actions of the tasks tab graph, so callers reach both kinds of action through this one class.
 * The private constructor leaves the companion as the only way in.
 */
package com.garvotia.driver.tasks.deliveryCode.deliveryCodeEntry.view

import android.os.Bundle
import androidx.navigation.NavDirections
import com.garvotia.driver.R
import com.garvotia.driver.TasksTabGraphDirections

class DeliveryCodeEntryFragmentDirections private constructor() {
    /**
     * As a data class, two instances with the same flag are equal and share a hash code.
     */
    data class ActionDeliveryCodeInfo(
        val hideBottomTabs: Boolean = true
    ) : NavDirections {
        /**
         * The NavController looks up this id to find the destination for the move.
         */
        override val actionId: Int = R.id.action_delivery_code_info

        @Suppress("CAST_NEVER_SUCCEEDS")
        override val arguments: Bundle
            get() {
                val result = Bundle()
                result.putBoolean("hideBottomTabs", this.hideBottomTabs)
                return result
            }
    }

    /**
     * Same shape as ActionDeliveryCodeInfo and differs only in the action id it reports.
     */
    data class ActionDeliveryCodeCantFindCode(
        val hideBottomTabs: Boolean = true
    ) : NavDirections {
        override val actionId: Int = R.id.action_delivery_code_cant_find_code

        @Suppress("CAST_NEVER_SUCCEEDS")
        override val arguments: Bundle
            get() {
                val result = Bundle()
                result.putBoolean("hideBottomTabs", this.hideBottomTabs)
                return result
            }
    }

    /**
     * Same shape as the other actions here, targeting the drop-off photos action id.
     */
    data class ActionDropoffPhotos(
        val hideBottomTabs: Boolean = true
    ) : NavDirections {
        override val actionId: Int = R.id.action_dropoff_photos

        @Suppress("CAST_NEVER_SUCCEEDS")
        override val arguments: Bundle
            get() {
                val result = Bundle()
                result.putBoolean("hideBottomTabs", this.hideBottomTabs)
                return result
            }
    }

    /**
     * Same shape as the other actions here, targeting the delivery code report action id.
     */
    data class ActionDeliveryCodeReport(
        val hideBottomTabs: Boolean = true
    ) : NavDirections {
        override val actionId: Int = R.id.action_delivery_code_report

        @Suppress("CAST_NEVER_SUCCEEDS")
        override val arguments: Bundle
            get() {
                val result = Bundle()
                result.putBoolean("hideBottomTabs", this.hideBottomTabs)
                return result
            }
    }

    /**
     * Same shape as the other actions here, targeting the drop-off task details action id.
     */
    data class ActionDropoffTaskDetails(
        val hideBottomTabs: Boolean = true
    ) : NavDirections {
        override val actionId: Int = R.id.action_dropoff_task_details

        @Suppress("CAST_NEVER_SUCCEEDS")
        override val arguments: Bundle
            get() {
                val result = Bundle()
                result.putBoolean("hideBottomTabs", this.hideBottomTabs)
                return result
            }
    }

    companion object {
        /**
         * The default of true matches the data class default, and the declared return type exposes
         * only the NavDirections interface to callers.
         */
        fun actionDeliveryCodeInfo(hideBottomTabs: Boolean = true): NavDirections =
                DeliveryCodeEntryFragmentDirections.ActionDeliveryCodeInfo(hideBottomTabs)

        fun actionDeliveryCodeCantFindCode(hideBottomTabs: Boolean = true): NavDirections =
                DeliveryCodeEntryFragmentDirections.ActionDeliveryCodeCantFindCode(hideBottomTabs)

        fun actionDropoffPhotos(hideBottomTabs: Boolean = true): NavDirections =
                DeliveryCodeEntryFragmentDirections.ActionDropoffPhotos(hideBottomTabs)

        fun actionDeliveryCodeReport(hideBottomTabs: Boolean = true): NavDirections =
                DeliveryCodeEntryFragmentDirections.ActionDeliveryCodeReport(hideBottomTabs)

        fun actionDropoffTaskDetails(hideBottomTabs: Boolean = true): NavDirections =
                DeliveryCodeEntryFragmentDirections.ActionDropoffTaskDetails(hideBottomTabs)

        /**
         * These factories take no arguments of their own and simply return what
         * TasksTabGraphDirections builds.
         */
        fun actionActivateDriverCard(): NavDirections =
                TasksTabGraphDirections.actionActivateDriverCard()

        fun actionAvailabilityV2(): NavDirections = TasksTabGraphDirections.actionAvailabilityV2()

        fun actionDriverCardActivationReminder(): NavDirections =
                TasksTabGraphDirections.actionDriverCardActivationReminder()

        fun actionPaymentInfo(): NavDirections = TasksTabGraphDirections.actionPaymentInfo()

        /**
         * title and url are passed through unchanged to the graph-level web view action.
         */
        fun globalNavWebView(title: String, url: String): NavDirections =
                TasksTabGraphDirections.globalNavWebView(title, url)

        fun globalNavDisabledComponent(): NavDirections =
                TasksTabGraphDirections.globalNavDisabledComponent()

        fun globalNavCashoutRequest(): NavDirections =
                TasksTabGraphDirections.globalNavCashoutRequest()

        fun globalNavHelp(): NavDirections = TasksTabGraphDirections.globalNavHelp()

        /**
         * Forwards to the graph-level debug navigation action without adding arguments.
         */
        fun navigationDebug(): NavDirections = TasksTabGraphDirections.navigationDebug()

        fun navigationUcoCheckoutInstructions(): NavDirections =
                TasksTabGraphDirections.navigationUcoCheckoutInstructions()
    }
}
