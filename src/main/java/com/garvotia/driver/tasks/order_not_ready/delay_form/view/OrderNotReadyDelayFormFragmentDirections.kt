/*
 * Lists the navigation targets reachable from the delay form. One carries a hideBottomTabs
 * argument, one is an argument-less back action, and the rest delegate to TasksTabGraphDirections.
 * The constructor is private, so the class is used only through its companion.
 */
package com.garvotia.driver.tasks.order_not_ready.delay_form.view

import android.os.Bundle

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections

import com.garvotia.driver.R
import com.garvotia.driver.TasksTabGraphDirections

class OrderNotReadyDelayFormFragmentDirections private constructor() {
  data class ActionDelayFormSubmitted(
    val hideBottomTabs: Boolean = true
  ) : NavDirections {
    /**
     * The same action id that the fragment passes to safelyNavigateTo, so both paths reach one
     * destination.
     */
    override val actionId: Int = R.id.action_delay_form_submitted

    /**
     * A new Bundle is built on every read, so callers never share a mutable instance.
     */
    override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putBoolean("hideBottomTabs", this.hideBottomTabs)
        return result
      }
  }

  companion object {
    /**
     * The default of true matches the default in OrderNotReadyDelayFormFragmentArgs.
     */
    fun actionDelayFormSubmitted(hideBottomTabs: Boolean = true): NavDirections =
        ActionDelayFormSubmitted(hideBottomTabs)

    /**
     * ActionOnlyNavDirections carries the action id with no arguments.
     */
    fun actionBackToGotOrder(): NavDirections = ActionOnlyNavDirections(R.id.action_back_to_got_order)

    /**
     * The graph-wide actions below forward to TasksTabGraphDirections so they can be called from
     * this screen's directions as well.
     */
    fun actionActivateDriverCard(): NavDirections = TasksTabGraphDirections.actionActivateDriverCard()

    fun actionAvailabilityV2(): NavDirections = TasksTabGraphDirections.actionAvailabilityV2()

    fun actionDriverCardActivationReminder(): NavDirections =
        TasksTabGraphDirections.actionDriverCardActivationReminder()

    fun actionPaymentInfo(): NavDirections = TasksTabGraphDirections.actionPaymentInfo()

    fun globalNavCashoutRequest(): NavDirections = TasksTabGraphDirections.globalNavCashoutRequest()

    fun globalNavDisabledComponent(): NavDirections =
        TasksTabGraphDirections.globalNavDisabledComponent()

    fun globalNavHelp(): NavDirections = TasksTabGraphDirections.globalNavHelp()

    /**
     * title and url are passed through unchanged.
     */
    fun globalNavWebView(title: String, url: String): NavDirections =
        TasksTabGraphDirections.globalNavWebView(title, url)

    fun navigationDebug(): NavDirections = TasksTabGraphDirections.navigationDebug()

    fun navigationUcoCheckoutInstructions(): NavDirections =
        TasksTabGraphDirections.navigationUcoCheckoutInstructions()
  }
}
