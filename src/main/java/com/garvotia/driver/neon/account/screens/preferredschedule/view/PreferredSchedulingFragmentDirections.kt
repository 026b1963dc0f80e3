/*
 * Supplies navigation actions for the preferred-scheduling screen. Each call hands back the
 * matching NavDirections from SchedulingTabGraphDirections, so callers never reference the tab
 * graph directly. The private constructor and companion object mean the class is never
 * instantiated and is used only through these static-style calls.
 */
package com.garvotia.driver.neon.account.screens.preferredschedule.view

import androidx.navigation.NavDirections

import com.garvotia.driver.SchedulingTabGraphDirections

class PreferredSchedulingFragmentDirections private constructor() {
    companion object {
        fun actionActivateDriverCard(): NavDirections = SchedulingTabGraphDirections.actionActivateDriverCard()

        fun actionDriverCardActivationReminder(): NavDirections = SchedulingTabGraphDirections.actionDriverCardActivationReminder()

        fun actionAvailabilityV2(): NavDirections = SchedulingTabGraphDirections.actionAvailabilityV2()

        fun actionShowWebView(
            title: String,
            url: String
        ): NavDirections =
                SchedulingTabGraphDirections.actionShowWebView(title, url)

        fun actionPaymentInfo(): NavDirections = SchedulingTabGraphDirections.actionPaymentInfo()

        fun globalNavCashoutRequest(): NavDirections = SchedulingTabGraphDirections.globalNavCashoutRequest()

        fun globalNavDisabledComponent(): NavDirections = SchedulingTabGraphDirections.globalNavDisabledComponent()

        fun globalNavHelp(): NavDirections = SchedulingTabGraphDirections.globalNavHelp()

        /**
         * The title and url pass unchanged into the global web-view action. The actionShowWebView
         * variant above routes the same two arguments through the graph's own action instead.
         */
        fun globalNavWebView(
            title: String,
            url: String
        ): NavDirections =
                SchedulingTabGraphDirections.globalNavWebView(title, url)

        fun navigationDebug(): NavDirections = SchedulingTabGraphDirections.navigationDebug()
    }
}
