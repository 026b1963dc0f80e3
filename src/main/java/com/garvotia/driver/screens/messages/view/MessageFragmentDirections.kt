/*
 * Builds NavDirections for the message screen through factory functions on the companion object;
 * the private constructor keeps the class from being instantiated. Only actionViewMessage builds
 * its own directions, an action to R.id.action_view_message with no arguments. Every other
 * function forwards to the function of the same name on AccountsTabGraphDirections.
 */
package com.garvotia.driver.screens.messages.view

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections

import com.garvotia.driver.AccountsTabGraphDirections
import com.garvotia.driver.R

class MessageFragmentDirections private constructor() {
    companion object {
        fun actionViewMessage(): NavDirections = ActionOnlyNavDirections(R.id.action_view_message)

        fun actionActivateDriverCard(): NavDirections = AccountsTabGraphDirections.actionActivateDriverCard()

        fun actionAvailabilityV2(): NavDirections = AccountsTabGraphDirections.actionAvailabilityV2()

        fun actionDriverCardActivationReminder(): NavDirections = AccountsTabGraphDirections.actionDriverCardActivationReminder()

        fun actionPaymentInfo(): NavDirections = AccountsTabGraphDirections.actionPaymentInfo()

        /**
         * title and url are passed through unchanged by name; globalNavWebView forwards its two
         * arguments the same way.
         */
        fun actionShowWebView(
            title: String,
            url: String,
        ): NavDirections = AccountsTabGraphDirections.actionShowWebView(title = title, url = url)

        fun globalNavCashoutRequest(): NavDirections = AccountsTabGraphDirections.globalNavCashoutRequest()

        fun globalNavDisabledComponent(): NavDirections = AccountsTabGraphDirections.globalNavDisabledComponent()

        fun globalNavHelp(): NavDirections = AccountsTabGraphDirections.globalNavHelp()

        fun globalNavWebView(
            title: String,
            url: String,
        ): NavDirections = AccountsTabGraphDirections.globalNavWebView(title = title, url = url)

        fun navigationDebug(): NavDirections = AccountsTabGraphDirections.navigationDebug()
    }
}
