/*
 * Supplies navigation directions from the delivery code info screen. The nested
 * ActionDeliveryCodeContact pairs the contact action id with a Bundle holding hideBottomTabs,
 * built fresh on each read of arguments. The companion exposes a factory for that action plus
 * pass-throughs to TasksTabGraphDirections, so graph-wide actions are reachable from this screen's
 * directions object. The private constructor leaves the companion as the only entry point.
 */
package com.garvotia.driver.tasks.deliveryCode.deliveryCodeInfo.view

import android.os.Bundle

import androidx.navigation.NavDirections

import com.garvotia.driver.R
import com.garvotia.driver.TasksTabGraphDirections

class DeliveryCodeInfoFragmentDirections private constructor() {

    data class ActionDeliveryCodeContact(
        val hideBottomTabs: Boolean = true
    ) : NavDirections {
        /**
         * This is the same action id that the fragment's navigateToContactScreen uses, although
         * that call passes the fragment's arguments rather than this Bundle.
         */
        override val actionId: Int = R.id.action_delivery_code_contact
        override val arguments: Bundle
          get() {
            val result = Bundle()
            result.putBoolean("hideBottomTabs", this.hideBottomTabs)
            return result
          }
      }

    companion object {
        /**
         * The declared return type is NavDirections, so callers see only the action id and
         * arguments, not the data class.
         */
        fun actionDeliveryCodeContact(hideBottomTabs: Boolean = true): NavDirections = ActionDeliveryCodeContact(hideBottomTabs)
        fun actionPaymentInfo() = TasksTabGraphDirections.actionPaymentInfo()

        fun actionActivateDriverCard() = TasksTabGraphDirections.actionActivateDriverCard()

        fun globalNavHelp() = TasksTabGraphDirections.globalNavHelp()

        fun actionAvailabilityV2() = TasksTabGraphDirections.actionAvailabilityV2()

        /**
         * Title and url are forwarded in the same order to the graph-level web view action.
         */
        fun globalNavWebView(
            title: String,
            url: String
        ) = TasksTabGraphDirections.globalNavWebView(
            title,
            url
        )

        fun globalNavDisabledComponent() = TasksTabGraphDirections.globalNavDisabledComponent()

        fun globalNavCashoutRequest() = TasksTabGraphDirections.globalNavCashoutRequest()

        fun navigationUcoCheckoutInstructions() = TasksTabGraphDirections.navigationUcoCheckoutInstructions()

        fun navigationDebug() = TasksTabGraphDirections.navigationDebug()

        fun actionDriverCardActivationReminder() = TasksTabGraphDirections.actionDriverCardActivationReminder()
    }
}
