/*
 * Supplies the NavDirections this fragment can hand to a NavController. Four local actions carry
 * the hideBottomTabs flag, and the remaining global actions are passed straight through to
 * TasksTabGraphDirections. Each local action is a data class that pairs a resource action id with
 * a Bundle built from its flag.
 */
package com.garvotia.driver.tasks.gotOrder.view

import android.os.Bundle
import androidx.navigation.NavDirections
import com.garvotia.driver.R
import com.garvotia.driver.TasksTabGraphDirections

/**
 * The private constructor leaves the companion's factory methods as the only entry point; the
 * class holds no state.
 */
class GotOrderFragmentDirections private constructor() {
    data class ActionClosedRestaurant(
        val hideBottomTabs: Boolean = true
    ) : NavDirections {
        /**
         * The Bundle below uses the same key string that GotOrderFragmentArgs writes and reads.
         */
        override val actionId: Int = R.id.action_closed_restaurant

        override val arguments: Bundle
            @Suppress("CAST_NEVER_SUCCEEDS")
            get() {
                // A new Bundle is built on each access to arguments, so edits to one returned
                // Bundle never reach the next.
                val result = Bundle()
                result.putBoolean("hideBottomTabs", this.hideBottomTabs)
                return result
            }
    }

    /**
     * Same shape as ActionClosedRestaurant; only the action id differs.
     */
    data class ActionOrderIsMissing(
        val hideBottomTabs: Boolean = true
    ) : NavDirections {
        override val actionId: Int = R.id.action_order_is_missing

        override val arguments: Bundle
            @Suppress("CAST_NEVER_SUCCEEDS")
            get() {
                val result = Bundle()
                result.putBoolean("hideBottomTabs", this.hideBottomTabs)
                return result
            }
    }

    /**
     * Same shape as ActionClosedRestaurant; only the action id differs.
     */
    data class ActionOrderNotReady(
        val hideBottomTabs: Boolean = true
    ) : NavDirections {
        override val actionId: Int = R.id.action_order_not_ready

        override val arguments: Bundle
            @Suppress("CAST_NEVER_SUCCEEDS")
            get() {
                val result = Bundle()
                result.putBoolean("hideBottomTabs", this.hideBottomTabs)
                return result
            }
    }

    /**
     * Same shape as ActionClosedRestaurant; only the action id differs.
     */
    data class ActionUnavailableItems(
        val hideBottomTabs: Boolean = true
    ) : NavDirections {
        override val actionId: Int = R.id.action_unavailable_items

        override val arguments: Bundle
            @Suppress("CAST_NEVER_SUCCEEDS")
            get() {
                val result = Bundle()
                result.putBoolean("hideBottomTabs", this.hideBottomTabs)
                return result
            }
    }

    companion object {
        /**
         * Global actions are delegated to TasksTabGraphDirections, which supplies their action ids
         * and arguments.
         */
        fun actionActivateDriverCard(): NavDirections =
            TasksTabGraphDirections.actionActivateDriverCard()

        fun actionAvailabilityV2(): NavDirections =
            TasksTabGraphDirections.actionAvailabilityV2()

        /**
         * With the default, actionClosedRestaurant() yields arguments holding hideBottomTabs =
         * true; passing false stores false instead.
         */
        fun actionClosedRestaurant(hideBottomTabs: Boolean = true): NavDirections =
            ActionClosedRestaurant(hideBottomTabs)

        fun actionDriverCardActivationReminder(): NavDirections =
            TasksTabGraphDirections.actionDriverCardActivationReminder()

        fun actionOrderIsMissing(hideBottomTabs: Boolean = true): NavDirections =
            ActionOrderIsMissing(hideBottomTabs)

        fun actionOrderNotReady(hideBottomTabs: Boolean = true): NavDirections =
            ActionOrderNotReady(hideBottomTabs)

        fun actionPaymentInfo(): NavDirections = TasksTabGraphDirections.actionPaymentInfo()

        fun actionUnavailableItems(hideBottomTabs: Boolean = true): NavDirections =
            ActionUnavailableItems(hideBottomTabs)

        fun globalNavCashoutRequest(): NavDirections =
            TasksTabGraphDirections.globalNavCashoutRequest()

        fun globalNavDisabledComponent(): NavDirections =
            TasksTabGraphDirections.globalNavDisabledComponent()

        fun globalNavHelp(): NavDirections = TasksTabGraphDirections.globalNavHelp()

        /**
         * title and url are forwarded in that order, with no checks made here.
         */
        fun globalNavWebView(title: String, url: String): NavDirections =
            TasksTabGraphDirections.globalNavWebView(title, url)

        fun navigationDebug(): NavDirections = TasksTabGraphDirections.navigationDebug()

        fun navigationUcoCheckoutInstructions(): NavDirections =
            TasksTabGraphDirections.navigationUcoCheckoutInstructions()
    }
}
