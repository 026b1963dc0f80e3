/*
 * Gathers the navigation actions offered by the schedule screen in a companion object on a class
 * that cannot be instantiated. Most functions forward unchanged to the same-named function of
 * SchedulingTabGraphDirections. Three instead build an ActionOnlyNavDirections from a local action
 * id, which carries an empty argument bundle.
 */
package com.garvotia.driver.scheduling

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections

import com.garvotia.driver.R
import com.garvotia.driver.SchedulingTabGraphDirections

class ScheduleFragmentDirections private constructor() {
    companion object {
      fun actionActivateDriverCard() = SchedulingTabGraphDirections.actionActivateDriverCard()

      /**
       * Built here from a local action id rather than delegated, so the reminder destination
       * receives no arguments.
       */
      fun actionAvailabilityReminder(): NavDirections = ActionOnlyNavDirections(R.id.action_availability_reminder)

      fun actionAvailabilityV2() = SchedulingTabGraphDirections.actionAvailabilityV2()

      fun actionDriverCardActivationReminder() = SchedulingTabGraphDirections.actionDriverCardActivationReminder()

      /**
       * Like the availability reminder and preferred scheduling actions, this one is local to this
       * screen and does not appear in EditScheduleFragmentDirections.
       */
      fun actionEditSchedule(): NavDirections = ActionOnlyNavDirections(R.id.action_edit_schedule)

      fun actionPaymentInfo() = SchedulingTabGraphDirections.actionPaymentInfo()

      fun actionPreferredScheduling(): NavDirections = ActionOnlyNavDirections(R.id.action_preferred_scheduling)

      fun actionShowWebView(title: String, url: String) = SchedulingTabGraphDirections.actionShowWebView(title, url)

      fun globalNavCashoutRequest() = SchedulingTabGraphDirections.globalNavCashoutRequest()

      fun globalNavDisabledComponent() = SchedulingTabGraphDirections.globalNavDisabledComponent()

      fun globalNavHelp() = SchedulingTabGraphDirections.globalNavHelp()

      fun globalNavWebView(title: String, url: String) = SchedulingTabGraphDirections.globalNavWebView(title, url)

      fun navigationDebug() = SchedulingTabGraphDirections.navigationDebug()
    }
}
