/*
 * Exposes the edit-schedule screen's navigation actions from a companion object on a class that
 * cannot be instantiated. Each one forwards unchanged to the same-named function of
 * SchedulingTabGraphDirections, so no destination or argument is built here. The two web-view
 * actions pass title and url through in that order.
 */
package com.garvotia.driver.scheduling

import com.garvotia.driver.SchedulingTabGraphDirections

class EditScheduleFragmentDirections private constructor() {
    companion object {
      fun actionActivateDriverCard() = SchedulingTabGraphDirections.actionActivateDriverCard()

      fun actionAvailabilityV2() = SchedulingTabGraphDirections.actionAvailabilityV2()

      fun actionDriverCardActivationReminder() = SchedulingTabGraphDirections.actionDriverCardActivationReminder()

      fun actionPaymentInfo() = SchedulingTabGraphDirections.actionPaymentInfo()

      fun actionShowWebView(title: String, url: String) = SchedulingTabGraphDirections.actionShowWebView(title, url)

      fun globalNavCashoutRequest() = SchedulingTabGraphDirections.globalNavCashoutRequest()

      fun globalNavDisabledComponent() = SchedulingTabGraphDirections.globalNavDisabledComponent()

      fun globalNavHelp() = SchedulingTabGraphDirections.globalNavHelp()

      fun globalNavWebView(title: String, url: String) = SchedulingTabGraphDirections.globalNavWebView(title, url)

      fun navigationDebug() = SchedulingTabGraphDirections.navigationDebug()
    }
}
