/*
 * Builds the navigation directions available from the loyalty code screen. One action is defined
 * here: it carries hideBottomTabs under the driver card checkout action id. Every other companion
 * function returns the matching graph-wide direction from TasksTabGraphDirections unchanged. The
 * private constructor leaves the companion functions as the only way to use this class.
 */
package com.garvotia.driver.tasks.shopAndPay.petsmartLoyalty

import android.os.Bundle

import androidx.navigation.NavDirections

import com.garvotia.driver.R
import com.garvotia.driver.TasksTabGraphDirections

class PetsmartLoyaltyCodeFragmentDirections private constructor() {
    data class ActionShopAndPayHeadToDriverCardCheckout(
        val hideBottomTabs: Boolean = true
    ) : NavDirections {
        /**
         * Same action id the fragment uses when it opens the pay-with-card interstitial with its
         * own bundle.
         */
        override val actionId: Int = R.id.action_shop_and_pay_head_to_driver_card_checkout

        override val arguments: Bundle
            get() {
                // A new bundle is built on each access; calling with the default gives one entry,
                // hideBottomTabs=true.
                val result = Bundle()
                result.putBoolean("hideBottomTabs", this.hideBottomTabs)
                return result
            }
    }

    companion object {
        fun actionShopAndPayHeadToDriverCardCheckout(hideBottomTabs: Boolean = true): NavDirections =
                ActionShopAndPayHeadToDriverCardCheckout(hideBottomTabs)

        /**
         * The remaining functions only forward to the graph-wide directions and add no arguments
         * of their own.
         */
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

        fun globalNavWebView(title: String, url: String): NavDirections =
                TasksTabGraphDirections.globalNavWebView(title, url)

        fun navigationDebug(): NavDirections = TasksTabGraphDirections.navigationDebug()

        fun navigationUcoCheckoutInstructions(): NavDirections =
                TasksTabGraphDirections.navigationUcoCheckoutInstructions()
    }
}
