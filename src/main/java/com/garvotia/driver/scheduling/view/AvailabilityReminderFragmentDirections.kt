/*
 * Builds the NavDirections reachable from the availability reminder screen, all as companion
 * functions because the constructor is private. Every function except actionPreferredScheduling
 * delegates to SchedulingTabGraphDirections.
 */
package com.garvotia.driver.scheduling.view

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.garvotia.driver.R
import com.garvotia.driver.SchedulingTabGraphDirections

class AvailabilityReminderFragmentDirections private constructor() {
  companion object {
    fun actionActivateDriverCard(): NavDirections = SchedulingTabGraphDirections.actionActivateDriverCard()

    fun actionAvailabilityV2(): NavDirections = SchedulingTabGraphDirections.actionAvailabilityV2()

    fun actionDriverCardActivationReminder(): NavDirections =
        SchedulingTabGraphDirections.actionDriverCardActivationReminder()

    fun actionPaymentInfo(): NavDirections = SchedulingTabGraphDirections.actionPaymentInfo()

    /**
     * Built locally from the same action id that the reminder fragment passes to safelyNavigateTo.
     */
    fun actionPreferredScheduling(): NavDirections = ActionOnlyNavDirections(R.id.action_preferred_scheduling)

    /**
     * The title and url are passed through unchanged, as in globalNavWebView.
     */
    fun actionShowWebView(title: String, url: String): NavDirections = SchedulingTabGraphDirections.actionShowWebView(title, url)

    fun globalNavCashoutRequest(): NavDirections = SchedulingTabGraphDirections.globalNavCashoutRequest()

    fun globalNavDisabledComponent(): NavDirections =
        SchedulingTabGraphDirections.globalNavDisabledComponent()

    fun globalNavHelp(): NavDirections = SchedulingTabGraphDirections.globalNavHelp()

    fun globalNavWebView(title: String, url: String): NavDirections =
        SchedulingTabGraphDirections.globalNavWebView(title, url)

    fun navigationDebug(): NavDirections = SchedulingTabGraphDirections.navigationDebug()
  }
}
