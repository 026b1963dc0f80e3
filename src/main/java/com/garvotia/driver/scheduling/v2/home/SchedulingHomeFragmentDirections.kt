/*
 * Static factories for the NavDirections reachable from SchedulingHomeFragment, and the private
 * constructor leaves the companion object as the only entry point. Every factory forwards straight
 * to SchedulingTabGraphDirections, so these actions share their definitions with
 * ScheduleDirectorDirections. The direct actions to the legacy and v2 screens are not offered from
 * here.
 */
package com.garvotia.driver.scheduling.v2.home

import androidx.navigation.NavDirections

import com.garvotia.driver.SchedulingTabGraphDirections

public class SchedulingHomeFragmentDirections private constructor() {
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
     * title and url are forwarded unchanged, with no validation at this layer.
     */
    public fun actionShowWebView(title: String, url: String): NavDirections =
        SchedulingTabGraphDirections.actionShowWebView(title, url)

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
