/*
 * Produces the navigation requests that can leave the unlock screen, as NavDirections objects
 * handed to the Navigation library. Two actions are local and put a hideBottomTabs flag into their
 * argument Bundle. The rest simply forward to the shared TasksTabGraphDirections factories.
 */
package com.garvotia.driver.tasks.amazon_key.view

import android.os.Bundle
import androidx.navigation.NavDirections
import com.garvotia.driver.R
import com.garvotia.driver.TasksTabGraphDirections

/**
 * The private constructor means this class is never instantiated; callers use only the companion
 * factories.
 */
class AmazonKeyUnlockFragmentDirections private constructor() {

    companion object {
        /**
         * hideBottomTabs defaults to true, so calling with no argument puts true into the Bundle.
         */
        fun actionDeliveryCodeContact(hideBottomTabs: Boolean = true): NavDirections = ActionDeliveryCodeContact(
            hideBottomTabs)

        fun actionDropoffAmazonKeyInterstitial(hideBottomTabs: Boolean = true): NavDirections = ActionDropoffAmazonKeyInterstitial(
            hideBottomTabs)

        /**
         * These graph-wide actions add no local arguments and return exactly what
         * TasksTabGraphDirections builds.
         */
        fun actionActivateDriverCard(): NavDirections = TasksTabGraphDirections.actionActivateDriverCard()

        fun actionAvailabilityV2(): NavDirections = TasksTabGraphDirections.actionAvailabilityV2()

        fun actionDriverCardActivationReminder(): NavDirections = TasksTabGraphDirections.actionDriverCardActivationReminder()

        fun actionPaymentInfo(): NavDirections = TasksTabGraphDirections.actionPaymentInfo()

        fun globalNavCashoutRequest(): NavDirections = TasksTabGraphDirections.globalNavCashoutRequest()

        fun globalNavDisabledComponent(): NavDirections = TasksTabGraphDirections.globalNavDisabledComponent()

        fun globalNavHelp(): NavDirections = TasksTabGraphDirections.globalNavHelp()

        fun globalNavWebView(title: String, url: String): NavDirections = TasksTabGraphDirections.globalNavWebView(title, url)

        fun navigationDebug(): NavDirections = TasksTabGraphDirections.navigationDebug()

        fun navigationUcoCheckoutInstructions(): NavDirections = TasksTabGraphDirections.navigationUcoCheckoutInstructions()
    }

    data class ActionDeliveryCodeContact(
        val hideBottomTabs: Boolean = true
    ) : NavDirections {
        override val actionId: Int = R.id.action_delivery_code_contact

        /**
         * A new Bundle is built on each read, holding only the "hideBottomTabs" key, which the
         * destination's argument name must match.
         */
        override val arguments: Bundle
            get() {
                val result = Bundle()
                result.putBoolean("hideBottomTabs", this.hideBottomTabs)
                return result
            }
    }

    data class ActionDropoffAmazonKeyInterstitial(
        val hideBottomTabs: Boolean = true
    ) : NavDirections {
        /**
         * Same Bundle pattern as above, under this action's own id.
         */
        override val actionId: Int = R.id.action_dropoff_amazon_key_interstitial

        override val arguments: Bundle
            get() {
                val result = Bundle()
                result.putBoolean("hideBottomTabs", this.hideBottomTabs)
                return result
            }
    }
}
