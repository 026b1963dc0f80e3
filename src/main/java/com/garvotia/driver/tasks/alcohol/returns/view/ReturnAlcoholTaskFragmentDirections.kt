/*
 * Builds the NavDirections used to leave the return-alcohol task screen. Two local actions carry a
 * hideBottomTabs flag in their argument Bundle, while the companion forwards the remaining actions
 * unchanged to TasksTabGraphDirections. The private constructor means callers only reach it
 * through the companion.
 */
package com.garvotia.driver.tasks.alcohol.returns.view

import android.os.Bundle
import androidx.navigation.NavDirections
import com.garvotia.driver.R
import com.garvotia.driver.TasksTabGraphDirections

@Suppress("ClassName")
class ReturnAlcoholTaskFragmentDirections private constructor() {
    /**
     * Each read of arguments builds a fresh Bundle under the key "hideBottomTabs". That key must
     * match the argument name the destination reads, and the flag defaults to true when omitted.
     */
    data class ActionVerifyReturn(val hideBottomTabs: Boolean = true) : NavDirections {
        override val actionId = R.id.action_verify_return

        override val arguments: Bundle
            get() {
                val result = Bundle()
                result.putBoolean("hideBottomTabs", this.hideBottomTabs)
                return result
            }
    }

    /**
     * Same shape as ActionVerifyReturn, differing only in its action id.
     */
    data class ActionDisposeAlcohol(val hideBottomTabs: Boolean = true) : NavDirections {
        override val actionId = R.id.action_dispose_alcohol

        override val arguments: Bundle
            get() {
                val result = Bundle()
                result.putBoolean("hideBottomTabs", this.hideBottomTabs)
                return result
            }
    }

    /**
     * Global graph actions are delegated unchanged, so their ids and arguments come from
     * TasksTabGraphDirections. Only actionVerifyReturn and actionDisposeAlcohol build the local
     * classes above.
     */
    companion object {
        fun navigationUcoCheckoutInstructions(): NavDirections = TasksTabGraphDirections.navigationUcoCheckoutInstructions()

        fun navigationDebug(): NavDirections = TasksTabGraphDirections.navigationDebug()

        /**
         * Passes title and url through in that order.
         */
        fun globalNavWebView(title: String, url: String): NavDirections = TasksTabGraphDirections.globalNavWebView(title, url)

        fun globalNavCashoutRequest(): NavDirections = TasksTabGraphDirections.globalNavCashoutRequest()

        fun globalNavHelp(): NavDirections = TasksTabGraphDirections.globalNavHelp()

        fun actionVerifyReturn(hideBottomTabs: Boolean = true): NavDirections = ActionVerifyReturn(hideBottomTabs)

        fun globalNavDisabledComponent(): NavDirections = TasksTabGraphDirections.globalNavDisabledComponent()

        fun actionActivateDriverCard(): NavDirections = TasksTabGraphDirections.actionActivateDriverCard()

        fun actionDriverCardActivationReminder(): NavDirections = TasksTabGraphDirections.actionDriverCardActivationReminder()

        fun actionDisposeAlcohol(hideBottomTabs: Boolean = true): NavDirections = ActionDisposeAlcohol(hideBottomTabs)

        fun actionPaymentInfo(): NavDirections = TasksTabGraphDirections.actionPaymentInfo()

        fun actionAvailabilityV2(): NavDirections = TasksTabGraphDirections.actionAvailabilityV2()
    }
}
