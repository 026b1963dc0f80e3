/*
 * Builds the navigation directions used to leave the return-verification screen. Two local actions
 * each pack one boolean flag into a fresh Bundle under the key "hideBottomTabs". The companion
 * factories also forward to shared TasksTabGraphDirections targets, so callers reach every exit
 * through this one type.
 */
package com.garvotia.driver.tasks.alcohol.returns.view

import android.os.Bundle
import androidx.navigation.NavDirections
import com.garvotia.driver.R
import com.garvotia.driver.TasksTabGraphDirections

/**
 * The private constructor blocks instances, so the companion factories are the only entry point.
 */
class VerifyReturnFragmentDirections private constructor() {

    /**
     * As a data class, two instances with the same flag compare equal and give the same hash.
     */
    data class ActionDisposeAlcohol(
        val hideBottomTabs: Boolean = true
    ) : NavDirections {

        override val actionId: Int = R.id.action_dispose_alcohol

        @Suppress("CyclomaticComplexMethod")
        override val arguments: Bundle
            get() {
                // A new Bundle is built on each read, so one caller's changes never reach another
                // read.
                val result = Bundle()
                // The destination reads this argument by this exact key, so the string must match
                // the name it expects.
                result.putBoolean("hideBottomTabs", this.hideBottomTabs)
                return result
            }

    }

    data class ActionReturnAlcoholThanks(
        val hideBottomTabs: Boolean = true
    ) : NavDirections {

        override val actionId: Int = R.id.action_return_alcohol_thanks

        @Suppress("CyclomaticComplexMethod")
        override val arguments: Bundle
            get() {
                val result = Bundle()
                result.putBoolean("hideBottomTabs", this.hideBottomTabs)
                return result
            }

    }

    companion object {
        /**
         * Returns the NavDirections interface rather than the concrete class, and hides the bottom
         * tabs unless told otherwise.
         */
        fun actionDisposeAlcohol(hideBottomTabs: Boolean = true): NavDirections =
            ActionDisposeAlcohol(hideBottomTabs)

        fun actionReturnAlcoholThanks(hideBottomTabs: Boolean = true): NavDirections =
            ActionReturnAlcoholThanks(hideBottomTabs)

        /**
         * These forwarders return whatever the graph-wide factory builds, with no local argument
         * handling.
         */
        fun actionActivateDriverCard() = TasksTabGraphDirections.actionActivateDriverCard()

        fun actionAvailabilityV2() = TasksTabGraphDirections.actionAvailabilityV2()

        fun actionDriverCardActivationReminder() =
            TasksTabGraphDirections.actionDriverCardActivationReminder()

        fun actionPaymentInfo() = TasksTabGraphDirections.actionPaymentInfo()

        fun globalNavCashoutRequest() = TasksTabGraphDirections.globalNavCashoutRequest()

        fun globalNavDisabledComponent() = TasksTabGraphDirections.globalNavDisabledComponent()

        fun globalNavHelp() = TasksTabGraphDirections.globalNavHelp()

        /**
         * The title and url pass through unchanged to the graph-level web-view direction.
         */
        fun globalNavWebView(title: String, url: String) =
            TasksTabGraphDirections.globalNavWebView(title, url)

        fun navigationDebug() = TasksTabGraphDirections.navigationDebug()

        fun navigationUcoCheckoutInstructions() =
            TasksTabGraphDirections.navigationUcoCheckoutInstructions()
    }
}
