/*
 * Lists the navigation actions available from the start-return screen as NavDirections. Only
 * actionAlcoholReturnInitial is specific to this screen, carrying hideBottomTabs in its arguments.
 * Every other function forwards unchanged to the matching TasksTabGraphDirections action, so those
 * destinations and their arguments are defined there.
 */
package com.garvotia.driver.tasks.alcohol.returns.view

import android.os.Bundle
import androidx.navigation.NavDirections
import com.garvotia.driver.R
import com.garvotia.driver.TasksTabGraphDirections

/**
 * The private constructor means the class is used only through its companion functions and nested
 * action.
 */
class StartReturnFragmentDirections private constructor() {
    data class ActionAlcoholReturnInitial(
        val hideBottomTabs: Boolean = true
    ) : NavDirections {
        /**
         * The navigation controller resolves this id to the destination of the initial alcohol
         * return step.
         */
        override val actionId: Int = R.id.action_alcohol_return_initial
        @Suppress("CAST_NEVER_SUCCEEDS")
        override val arguments: Bundle
            get() {
                // A new Bundle is built on each access, so changes to one returned bundle do not
                // affect later ones.
                val result = Bundle()
                result.putBoolean("hideBottomTabs", this.hideBottomTabs)
                return result
            }
    }

    companion object {
        /**
         * The default of true passes hideBottomTabs = true through the Bundle unless the caller
         * says otherwise.
         */
        fun actionAlcoholReturnInitial(hideBottomTabs: Boolean = true):
                NavDirections = ActionAlcoholReturnInitial(hideBottomTabs)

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

        /**
         * Both strings are passed straight to the graph-level web view action.
         */
        fun globalNavWebView(title: String, url: String): NavDirections =
                TasksTabGraphDirections.globalNavWebView(title, url)

        fun navigationDebug(): NavDirections = TasksTabGraphDirections.navigationDebug()

        fun navigationUcoCheckoutInstructions(): NavDirections =
                TasksTabGraphDirections.navigationUcoCheckoutInstructions()
    }
}
