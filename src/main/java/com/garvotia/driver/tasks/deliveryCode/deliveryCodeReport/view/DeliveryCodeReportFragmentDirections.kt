/*
 * Builds the navigation actions that lead away from the delivery code report screen. Two local
 * actions carry a hideBottomTabs flag in a Bundle, and the companion factories forward to the
 * tasks tab graph's shared actions. Callers hand the returned NavDirections to navigation, which
 * reads actionId and arguments.
 */
package com.garvotia.driver.tasks.deliveryCode.deliveryCodeReport.view

import android.os.Bundle
import androidx.navigation.NavDirections
import com.garvotia.driver.R
import com.garvotia.driver.TasksTabGraphDirections

/**
 * The private constructor leaves the companion factories as the only entry point.
 */
class DeliveryCodeReportFragmentDirections private constructor() {
  data class ActionDeliveryCodeInfo(
    val hideBottomTabs: Boolean = true
  ) : NavDirections {
    override val actionId: Int = R.id.action_delivery_code_info

    /**
     * A new Bundle is built on each read, so changing it never alters the action. The destination
     * reads the flag under the "hideBottomTabs" key.
     */
    override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putBoolean("hideBottomTabs", this.hideBottomTabs)
        return result
      }
  }

  data class ActionDropoffTaskDetails(
    val hideBottomTabs: Boolean = true
  ) : NavDirections {
    override val actionId: Int = R.id.action_dropoff_task_details

    override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putBoolean("hideBottomTabs", this.hideBottomTabs)
        return result
      }
  }

  companion object {
    /**
     * Each forwarder returns the graph-level directions unchanged, so this screen reuses global
     * actions without defining its own.
     */
    public fun actionAvailabilityV2(): NavDirections = TasksTabGraphDirections.actionAvailabilityV2()

    public fun actionActivateDriverCard(): NavDirections =
        TasksTabGraphDirections.actionActivateDriverCard()

    public fun actionDriverCardActivationReminder(): NavDirections =
        TasksTabGraphDirections.actionDriverCardActivationReminder()

    public fun globalNavWebView(title: String, url: String): NavDirections =
        TasksTabGraphDirections.globalNavWebView(title, url)

    public fun globalNavHelp(): NavDirections = TasksTabGraphDirections.globalNavHelp()

    public fun actionPaymentInfo(): NavDirections = TasksTabGraphDirections.actionPaymentInfo()

    public fun globalNavCashoutRequest(): NavDirections =
        TasksTabGraphDirections.globalNavCashoutRequest()

    public fun navigationUcoCheckoutInstructions(): NavDirections =
        TasksTabGraphDirections.navigationUcoCheckoutInstructions()

    public fun globalNavDisabledComponent(): NavDirections =
        TasksTabGraphDirections.globalNavDisabledComponent()

    public fun navigationDebug(): NavDirections = TasksTabGraphDirections.navigationDebug()

    /**
     * The default is true, so calling without an argument hides the bottom tabs.
     */
    fun actionDeliveryCodeInfo(hideBottomTabs: Boolean = true): NavDirections =
        ActionDeliveryCodeInfo(hideBottomTabs)

    fun actionDropoffTaskDetails(hideBottomTabs: Boolean = true): NavDirections =
        ActionDropoffTaskDetails(hideBottomTabs)
  }
}
