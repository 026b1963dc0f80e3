/*
 * Builds the navigation actions for the home task list. Four nested data classes each pair a fixed
 * action id with a Bundle holding one hideBottomTabs flag, which defaults to true. The companion's
 * factory functions return these as NavDirections, and its remaining functions pass straight
 * through to TasksTabGraphDirections. The private constructor keeps the outer class from being
 * created, so only the nested classes and companion functions are used. A NavDirections consumer
 * reads actionId and arguments from the returned object.
 */
package com.garvotia.driver.home.taskList

import android.os.Bundle
import androidx.navigation.NavDirections
import com.garvotia.driver.R
import com.garvotia.driver.TasksTabGraphDirections

class HomeTaskListFragmentDirections private constructor() {
  /**
   * Being a data class, two instances with the same flag are equal; the default of true means tabs
   * are hidden unless a caller passes false.
   */
  data class ActionAlcoholReturn(
    val hideBottomTabs: Boolean = true
  ) : NavDirections {
    override val actionId: Int get() = R.id.action_alcohol_return

    @Suppress("CAST_NEVER_SUCCEEDS")
    override val arguments: Bundle get() {
      val result = Bundle()
      result.putBoolean("hideBottomTabs", this.hideBottomTabs)
      return result
    }
  }

  /**
   * Same shape as ActionAlcoholReturn, differing only in the action id it reports.
   */
  data class ActionDropoffTaskDetails(
    val hideBottomTabs: Boolean = true
  ) : NavDirections {
    override val actionId: Int get() = R.id.action_dropoff_task_details

    @Suppress("CAST_NEVER_SUCCEEDS")
    override val arguments: Bundle get() {
      val result = Bundle()
      result.putBoolean("hideBottomTabs", this.hideBottomTabs)
      return result
    }
  }

  data class ActionPickupTaskDetails(
    val hideBottomTabs: Boolean = true
  ) : NavDirections {
    override val actionId: Int get() = R.id.action_pickup_task_details

    @Suppress("CAST_NEVER_SUCCEEDS")
    override val arguments: Bundle get() {
      val result = Bundle()
      result.putBoolean("hideBottomTabs", this.hideBottomTabs)
      return result
    }
  }

  /**
   * Like the other three local actions, this one carries only the single boolean, with no order or
   * task data in its Bundle.
   */
  data class ActionShopAndPayOrderLoading(
    val hideBottomTabs: Boolean = true
  ) : NavDirections {
    override val actionId: Int get() = R.id.action_shop_and_pay_order_loading

    @Suppress("CAST_NEVER_SUCCEEDS")
    override val arguments: Bundle get() {
      val result = Bundle()
      result.putBoolean("hideBottomTabs", this.hideBottomTabs)
      return result
    }
  }

  /**
   * The first four factories build the local data classes above, and the rest delegate unchanged
   * to the tasks tab graph's directions.
   */
  companion object {
    fun actionAlcoholReturn(hideBottomTabs: Boolean = true): NavDirections =
        HomeTaskListFragmentDirections.ActionAlcoholReturn(hideBottomTabs)

    fun actionDropoffTaskDetails(hideBottomTabs: Boolean = true): NavDirections =
        HomeTaskListFragmentDirections.ActionDropoffTaskDetails(hideBottomTabs)

    fun actionPickupTaskDetails(hideBottomTabs: Boolean = true): NavDirections =
        HomeTaskListFragmentDirections.ActionPickupTaskDetails(hideBottomTabs)

    fun actionShopAndPayOrderLoading(hideBottomTabs: Boolean = true): NavDirections =
        HomeTaskListFragmentDirections.ActionShopAndPayOrderLoading(hideBottomTabs)

    fun actionActivateDriverCard(): NavDirections =
        TasksTabGraphDirections.actionActivateDriverCard()

    fun actionAvailabilityV2(): NavDirections = TasksTabGraphDirections.actionAvailabilityV2()

    fun actionDriverCardActivationReminder(): NavDirections =
        TasksTabGraphDirections.actionDriverCardActivationReminder()

    fun actionPaymentInfo(): NavDirections = TasksTabGraphDirections.actionPaymentInfo()

    fun globalNavCashoutRequest(): NavDirections = TasksTabGraphDirections.globalNavCashoutRequest()

    fun globalNavDisabledComponent(): NavDirections =
        TasksTabGraphDirections.globalNavDisabledComponent()

    fun globalNavHelp(): NavDirections = TasksTabGraphDirections.globalNavHelp()

    /**
     * Title and url are forwarded unchanged to the shared web view action.
     */
    fun globalNavWebView(title: String, url: String): NavDirections =
        TasksTabGraphDirections.globalNavWebView(title, url)

    fun navigationDebug(): NavDirections = TasksTabGraphDirections.navigationDebug()

    fun navigationUcoCheckoutInstructions(): NavDirections =
        TasksTabGraphDirections.navigationUcoCheckoutInstructions()
  }
}
