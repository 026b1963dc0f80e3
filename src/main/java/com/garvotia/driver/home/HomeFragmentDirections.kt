/*
 * Builds the navigation requests the home screen can issue, each a NavDirections that pairs an
 * action resource id with a Bundle of arguments. Actions that carry arguments are nested data
 * classes whose arguments getter packs their properties into a Bundle. The argument-free home task
 * list action uses ActionOnlyNavDirections, and the remaining actions forward to
 * TasksTabGraphDirections. Callers reach all of these through the companion's factory methods.
 */
package com.garvotia.driver.home

import android.os.Bundle
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.garvotia.driver.R
import com.garvotia.driver.TasksTabGraphDirections

/**
 * The private constructor blocks instances, so the companion methods are the only way in.
 */
class HomeFragmentDirections private constructor() {
  /**
   * Being a data class, two instances with the same hideBottomTabs compare equal; leaving the
   * argument out yields true.
   */
  data class ActionAlcoholReturn(
    val hideBottomTabs: Boolean = true
  ) : NavDirections {
    override val actionId: Int get() = R.id.action_alcohol_return

    /**
     * A new Bundle is built on every read, so changing one returned Bundle does not affect the
     * next read; the key "hideBottomTabs" is the name the destination reads the flag back by.
     */
    override val arguments: Bundle get() {
      val result = Bundle()
      result.putBoolean("hideBottomTabs", this.hideBottomTabs)
      return result
    }
  }

  data class ActionDropoffTaskDetails(
    val hideBottomTabs: Boolean = true
  ) : NavDirections {
    override val actionId: Int get() = R.id.action_dropoff_task_details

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

    override val arguments: Bundle get() {
      val result = Bundle()
      result.putBoolean("hideBottomTabs", this.hideBottomTabs)
      return result
    }
  }

  data class ActionShopAndPayOrderLoading(
    val hideBottomTabs: Boolean = true
  ) : NavDirections {
    override val actionId: Int get() = R.id.action_shop_and_pay_order_loading

    override val arguments: Bundle get() {
      val result = Bundle()
      result.putBoolean("hideBottomTabs", this.hideBottomTabs)
      return result
    }
  }

  /**
   * All three values are required strings with no defaults, so tipAmount travels as text rather
   * than as a number.
   */
  data class ActionShowThankDinerForTipDialog(
    val deliveryID: String,
    val dinerName: String,
    val tipAmount: String
  ) : NavDirections {
    override val actionId: Int get() = R.id.action_show_thank_diner_for_tip_dialog

    /**
     * Each Bundle key matches its property name, so a destination reading "deliveryID",
     * "dinerName" and "tipAmount" gets these values back.
     */
    override val arguments: Bundle get() {
      val result = Bundle()
      result.putString("deliveryID", this.deliveryID)
      result.putString("dinerName", this.dinerName)
      result.putString("tipAmount", this.tipAmount)
      return result
    }
  }

  companion object {
    /**
     * Forwarding to TasksTabGraphDirections gives the same action this screen shares with that
     * graph, instead of a separate home-only copy.
     */
    public fun actionActivateDriverCard(): NavDirections =
        TasksTabGraphDirections.actionActivateDriverCard()

    public fun actionAlcoholReturn(hideBottomTabs: Boolean = true): NavDirections =
        ActionAlcoholReturn(hideBottomTabs)

    public fun actionAvailabilityV2(): NavDirections =
        TasksTabGraphDirections.actionAvailabilityV2()

    public fun actionDriverCardActivationReminder(): NavDirections =
        TasksTabGraphDirections.actionDriverCardActivationReminder()

    public fun actionDropoffTaskDetails(hideBottomTabs: Boolean = true): NavDirections =
        ActionDropoffTaskDetails(hideBottomTabs)

    /**
     * This action carries only its id, with an empty argument Bundle.
     */
    public fun actionHomeTaskList(): NavDirections =
        ActionOnlyNavDirections(R.id.action_home_task_list)

    public fun actionPaymentInfo(): NavDirections = TasksTabGraphDirections.actionPaymentInfo()

    public fun actionPickupTaskDetails(hideBottomTabs: Boolean = true): NavDirections =
        ActionPickupTaskDetails(hideBottomTabs)

    public fun actionShopAndPayOrderLoading(hideBottomTabs: Boolean = true): NavDirections =
        ActionShopAndPayOrderLoading(hideBottomTabs)

    public fun actionShowThankDinerForTipDialog(
      deliveryID: String,
      dinerName: String,
      tipAmount: String
    ): NavDirections = ActionShowThankDinerForTipDialog(deliveryID, dinerName, tipAmount)

    public fun globalNavCashoutRequest(): NavDirections =
        TasksTabGraphDirections.globalNavCashoutRequest()

    public fun globalNavDisabledComponent(): NavDirections =
        TasksTabGraphDirections.globalNavDisabledComponent()

    public fun globalNavHelp(): NavDirections = TasksTabGraphDirections.globalNavHelp()

    /**
     * Title and url are forwarded unchanged, in the same order.
     */
    public fun globalNavWebView(title: String, url: String): NavDirections =
        TasksTabGraphDirections.globalNavWebView(title, url)

    public fun navigationDebug(): NavDirections = TasksTabGraphDirections.navigationDebug()

    public fun navigationUcoCheckoutInstructions(): NavDirections =
        TasksTabGraphDirections.navigationUcoCheckoutInstructions()
  }
}
