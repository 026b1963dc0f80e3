/*
 * Lists the navigation actions reachable from the alcohol signature screen. ActionStartReturn is
 * the only action defined here: it pairs the action_start_return id with a Bundle holding
 * hideBottomTabs. Every other factory returns the matching TasksTabGraphDirections action
 * unchanged, so the targets and arguments of those actions are decided there.
 */
package com.garvotia.driver.tasks.alcohol.signature.view

import android.os.Bundle

import androidx.navigation.NavDirections

import com.garvotia.driver.R
import com.garvotia.driver.TasksTabGraphDirections

/**
 * The constructor is private, so the class is used only through the companion's factory functions.
 */
class AlcoholSignatureFragmentDirections private constructor() {
    data class ActionStartReturn(
        val hideBottomTabs: Boolean = true
    ) : NavDirections {
        override val actionId: Int = R.id.action_start_return

        /**
         * Computed on each access, so every read returns a new Bundle holding the current
         * hideBottomTabs value. If the caller omits the flag, the value stored is true.
         */
        override val arguments: Bundle
            get() {
                val result = Bundle()
                result.putBoolean("hideBottomTabs", this.hideBottomTabs)
                return result
            }
    }

    companion object {
        fun actionStartReturn(hideBottomTabs: Boolean = true): NavDirections =
            ActionStartReturn(hideBottomTabs)

        fun actionActivateDriverCard(): NavDirections =
            TasksTabGraphDirections.actionActivateDriverCard()

        fun actionAvailabilityV2(): NavDirections =
            TasksTabGraphDirections.actionAvailabilityV2()

        fun actionDriverCardActivationReminder(): NavDirections =
            TasksTabGraphDirections.actionDriverCardActivationReminder()

        fun actionPaymentInfo(): NavDirections = TasksTabGraphDirections.actionPaymentInfo()

        fun globalNavCashoutRequest(): NavDirections =
            TasksTabGraphDirections.globalNavCashoutRequest()

        fun globalNavDisabledComponent(): NavDirections =
            TasksTabGraphDirections.globalNavDisabledComponent()

        fun globalNavHelp(): NavDirections = TasksTabGraphDirections.globalNavHelp()

        /**
         * title and url are passed through as given.
         */
        fun globalNavWebView(title: String, url: String): NavDirections =
            TasksTabGraphDirections.globalNavWebView(title, url)

        fun navigationDebug(): NavDirections = TasksTabGraphDirections.navigationDebug()

        fun navigationUcoCheckoutInstructions(): NavDirections =
            TasksTabGraphDirections.navigationUcoCheckoutInstructions()
    }
}
