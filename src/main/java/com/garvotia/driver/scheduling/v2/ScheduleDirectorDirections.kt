/*
 * Static factories for the NavDirections reachable from ScheduleDirector, and the private
 * constructor leaves the companion object as the only entry point. Most calls forward to
 * SchedulingTabGraphDirections, so those shared actions are defined in one place. actionToLegacy
 * and actionToV2 wrap the same two action ids that ScheduleDirector chooses between.
 */
package com.garvotia.driver.scheduling.v2

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections

import com.garvotia.driver.R
import com.garvotia.driver.SchedulingTabGraphDirections

public class ScheduleDirectorDirections private constructor() {
  public companion object {
    public fun actionActivateDriverCard(): NavDirections =
        SchedulingTabGraphDirections.actionActivateDriverCard()

    public fun actionAvailabilityV2(): NavDirections =
        SchedulingTabGraphDirections.actionAvailabilityV2()

    public fun actionDriverCardActivationReminder(): NavDirections =
        SchedulingTabGraphDirections.actionDriverCardActivationReminder()

    public fun actionPaymentInfo(): NavDirections =
        SchedulingTabGraphDirections.actionPaymentInfo()

    /**
     * title and url are passed through unchanged, and no check for empty strings happens at this
     * layer.
     */
    public fun actionShowWebView(title: String, url: String): NavDirections =
        SchedulingTabGraphDirections.actionShowWebView(title, url)

    /**
     * ActionOnlyNavDirections carries only the action id and no arguments, so ScheduleDirector
     * navigates by raw id to keep forwarding its bundle.
     */
    public fun actionToLegacy(): NavDirections = ActionOnlyNavDirections(R.id.action_to_legacy)

    public fun actionToV2(): NavDirections = ActionOnlyNavDirections(R.id.action_to_v2)

    public fun globalNavCashoutRequest(): NavDirections =
        SchedulingTabGraphDirections.globalNavCashoutRequest()

    public fun globalNavDisabledComponent(): NavDirections =
        SchedulingTabGraphDirections.globalNavDisabledComponent()

    public fun globalNavHelp(): NavDirections = SchedulingTabGraphDirections.globalNavHelp()

    public fun globalNavWebView(title: String, url: String): NavDirections =
        SchedulingTabGraphDirections.globalNavWebView(title, url)

    public fun navigationDebug(): NavDirections = SchedulingTabGraphDirections.navigationDebug()
  }
}
