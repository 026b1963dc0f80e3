/*
 * Builds NavDirections for leaving the delivery code contact screen. Two local actions hold their
 * action IDs and pack their arguments into a new Bundle. The other factory methods hand off to
 * TasksTabGraphDirections for actions shared across the tasks tab graph. The private constructor
 * leaves the companion factories as the way to obtain directions, and the data classes give value
 * equality, so two directions with equal arguments compare equal.
 */
package com.garvotia.driver.tasks.deliveryCode.deliveryCodeContact.view

import android.os.Bundle
import androidx.navigation.NavDirections
import com.garvotia.driver.R

class DeliveryCodeContactFragmentDirections private constructor() {
    data class ActionDeliveryCodeEntry(
        val deliveryId: String,
        val hideBottomTabs: Boolean = true
    ) : NavDirections {
        override val actionId: Int = R.id.action_delivery_code_entry

        /**
         * The getter builds a new Bundle on every read, so changes made to a returned Bundle do
         * not carry into later reads.
         */
        override val arguments: Bundle
            get() {
                val result = Bundle()
                // The delivery ID is stored under "delivery_id", not under its property name, so
                // the destination must read that exact key.
                result.putString("delivery_id", this.deliveryId)
                result.putBoolean("hideBottomTabs", this.hideBottomTabs)
                return result
            }
    }

    data class ActionDeliveryCodeInfo(
        val hideBottomTabs: Boolean = true
    ) : NavDirections {
        override val actionId: Int = R.id.action_delivery_code_info

        override val arguments: Bundle
            get() {
                val result = Bundle()
                result.putBoolean("hideBottomTabs", this.hideBottomTabs)
                return result
            }
    }

    companion object {
        /**
         * For example, actionDeliveryCodeEntry("42") yields arguments with delivery_id "42" and
         * hideBottomTabs true.
         */
        fun actionDeliveryCodeEntry(deliveryId: String, hideBottomTabs: Boolean = true):
                NavDirections = ActionDeliveryCodeEntry(deliveryId, hideBottomTabs)

        fun actionDeliveryCodeInfo(hideBottomTabs: Boolean = true): NavDirections =
            ActionDeliveryCodeInfo(hideBottomTabs)

        /**
         * This and the methods below return whatever the tasks tab graph's directions produce,
         * adding no arguments here; globalNavWebView passes title and url through unchanged.
         */
        fun actionActivateDriverCard(): NavDirections =
            com.garvotia.driver.TasksTabGraphDirections.actionActivateDriverCard()

        fun actionAvailabilityV2(): NavDirections =
            com.garvotia.driver.TasksTabGraphDirections.actionAvailabilityV2()

        fun actionDriverCardActivationReminder(): NavDirections =
            com.garvotia.driver.TasksTabGraphDirections.actionDriverCardActivationReminder()

        fun actionPaymentInfo(): NavDirections =
            com.garvotia.driver.TasksTabGraphDirections.actionPaymentInfo()

        fun globalNavCashoutRequest(): NavDirections =
            com.garvotia.driver.TasksTabGraphDirections.globalNavCashoutRequest()

        fun globalNavDisabledComponent(): NavDirections =
            com.garvotia.driver.TasksTabGraphDirections.globalNavDisabledComponent()

        fun globalNavHelp(): NavDirections =
            com.garvotia.driver.TasksTabGraphDirections.globalNavHelp()

        fun globalNavWebView(title: String, url: String): NavDirections =
            com.garvotia.driver.TasksTabGraphDirections.globalNavWebView(title, url)

        fun navigationDebug(): NavDirections =
            com.garvotia.driver.TasksTabGraphDirections.navigationDebug()

        fun navigationUcoCheckoutInstructions(): NavDirections =
            com.garvotia.driver.TasksTabGraphDirections.navigationUcoCheckoutInstructions()
    }
}
