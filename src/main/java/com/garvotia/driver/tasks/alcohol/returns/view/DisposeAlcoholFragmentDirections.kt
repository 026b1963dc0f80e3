/*
 * Lists the navigation actions available from the dispose screen. Only ActionReturnAlcoholThanks
 * is defined here, as a NavDirections that carries hideBottomTabs with the action ID. Every other
 * companion method passes straight through to TasksTabGraphDirections, so their IDs and arguments
 * come from there. The private constructor means callers only use the companion functions.
 */
package com.garvotia.driver.tasks.alcohol.returns.view

import android.os.Bundle
import androidx.navigation.NavDirections
import com.garvotia.driver.R
import com.garvotia.driver.TasksTabGraphDirections

class DisposeAlcoholFragmentDirections private constructor() {
  data class ActionReturnAlcoholThanks(
    val hideBottomTabs: Boolean = true
  ) : NavDirections {
    /**
     * The controller resolves this ID against the current graph, so the action must exist from the
     * screen this is navigated from.
     */
    override val actionId: Int = R.id.action_return_alcohol_thanks

    /**
     * The bundle is rebuilt on every read, so changes to it do not feed back into the data class.
     */
    override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putBoolean("hideBottomTabs", this.hideBottomTabs)
        return result
      }
  }

  companion object {
    fun actionActivateDriverCard(): NavDirections =
        TasksTabGraphDirections.actionActivateDriverCard()

    fun actionAvailabilityV2(): NavDirections = TasksTabGraphDirections.actionAvailabilityV2()

    fun actionDriverCardActivationReminder(): NavDirections =
        TasksTabGraphDirections.actionDriverCardActivationReminder()

    fun actionPaymentInfo(): NavDirections = TasksTabGraphDirections.actionPaymentInfo()

    /**
     * Calling it with no argument keeps the default, so the thanks screen receives hideBottomTabs
     * = true.
     */
    fun actionReturnAlcoholThanks(hideBottomTabs: Boolean = true): NavDirections =
        ActionReturnAlcoholThanks(hideBottomTabs)

    fun globalNavCashoutRequest(): NavDirections =
        TasksTabGraphDirections.globalNavCashoutRequest()

    fun globalNavDisabledComponent(): NavDirections =
        TasksTabGraphDirections.globalNavDisabledComponent()

    fun globalNavHelp(): NavDirections = TasksTabGraphDirections.globalNavHelp()

    /**
     * Title and URL are handed on without changes; any checks on them happen in
     * TasksTabGraphDirections.
     */
    fun globalNavWebView(title: String, url: String): NavDirections =
        TasksTabGraphDirections.globalNavWebView(title, url)

    fun navigationDebug(): NavDirections = TasksTabGraphDirections.navigationDebug()

    fun navigationUcoCheckoutInstructions(): NavDirections =
        TasksTabGraphDirections.navigationUcoCheckoutInstructions()
  }
}
