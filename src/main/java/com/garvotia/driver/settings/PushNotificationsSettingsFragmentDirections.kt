/*
 * Navigation actions for the push notification settings screen, each returning the result of the
 * same-named action on EarningsTabGraphDirections unchanged. The screen therefore reaches the same
 * graph-level destinations that EarningsTabGraphDirections defines, with no arguments of its own.
 */
package com.garvotia.driver.settings

import androidx.navigation.NavDirections

import com.garvotia.driver.EarningsTabGraphDirections

/**
 * The private constructor leaves the companion functions as the only way in.
 */
class PushNotificationsSettingsFragmentDirections private constructor() {
    companion object {
        fun actionActivateDriverCard(): NavDirections = EarningsTabGraphDirections.actionActivateDriverCard()

        fun actionAvailabilityV2(): NavDirections = EarningsTabGraphDirections.actionAvailabilityV2()

        fun actionDriverCardActivationReminder(): NavDirections = EarningsTabGraphDirections.actionDriverCardActivationReminder()

        fun actionPaymentInfo(): NavDirections = EarningsTabGraphDirections.actionPaymentInfo()

        fun globalNavCashoutRequest(): NavDirections = EarningsTabGraphDirections.globalNavCashoutRequest()

        fun globalNavDisabledComponent(): NavDirections = EarningsTabGraphDirections.globalNavDisabledComponent()

        fun globalNavHelp(): NavDirections = EarningsTabGraphDirections.globalNavHelp()

        fun navigationDebug(): NavDirections = EarningsTabGraphDirections.navigationDebug()
    }
}
