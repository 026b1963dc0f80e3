/*
 * Lists the navigation targets reachable from this screen. The one local action leads to the
 * delivery code info screen and carries hideBottomTabs. Every other factory returns the matching
 * TasksTabGraphDirections action unchanged. The private constructor leaves the companion functions
 * as the only entry points.
 */
package com.garvotia.driver.tasks.deliveryCode.deliveryCodeCantFindCode.view

import android.os.Bundle

import androidx.navigation.NavDirections

import com.garvotia.driver.R
import com.garvotia.driver.TasksTabGraphDirections

public class DeliveryCodeCantFindCodeFragmentDirections private constructor() {
  public data class ActionDeliveryCodeInfo(
    public val hideBottomTabs: Boolean = true,
  ) : NavDirections {
    /**
     * This is the same action id the fragment passes to safelyNavigateTo, though the fragment
     * supplies its own argument bundle rather than this one.
     */
    public override val actionId: Int = R.id.action_delivery_code_info

    /**
     * A new Bundle is built on each read and always contains hideBottomTabs, even when it holds
     * the default.
     */
    public override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putBoolean("hideBottomTabs", this.hideBottomTabs)
        return result
      }
  }

  public companion object {
    /**
     * Calling this with no argument produces an action whose bundle has hideBottomTabs set to
     * true.
     */
    public fun actionDeliveryCodeInfo(hideBottomTabs: Boolean = true): NavDirections =
        ActionDeliveryCodeInfo(hideBottomTabs)

    /**
     * From here on, each factory forwards to the tasks tab graph, so these targets behave the same
     * from any screen in that graph.
     */
    public fun actionAvailabilityV2(): NavDirections =
        TasksTabGraphDirections.actionAvailabilityV2()

    public fun actionDriverCardActivationReminder(): NavDirections =
        TasksTabGraphDirections.actionDriverCardActivationReminder()

    public fun actionActivateDriverCard(): NavDirections =
        TasksTabGraphDirections.actionActivateDriverCard()

    public fun actionPaymentInfo(): NavDirections = TasksTabGraphDirections.actionPaymentInfo()

    public fun globalNavWebView(title: String, url: String): NavDirections =
        TasksTabGraphDirections.globalNavWebView(title, url)

    public fun globalNavHelp(): NavDirections = TasksTabGraphDirections.globalNavHelp()

    public fun globalNavDisabledComponent(): NavDirections =
        TasksTabGraphDirections.globalNavDisabledComponent()

    public fun globalNavCashoutRequest(): NavDirections =
        TasksTabGraphDirections.globalNavCashoutRequest()

    public fun navigationUcoCheckoutInstructions(): NavDirections =
        TasksTabGraphDirections.navigationUcoCheckoutInstructions()

    public fun navigationDebug(): NavDirections = TasksTabGraphDirections.navigationDebug()
  }
}
