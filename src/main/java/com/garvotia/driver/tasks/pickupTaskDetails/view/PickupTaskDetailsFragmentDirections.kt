/*
 * Builds the navigation requests that the pickup task details screen can hand to a NavController,
 * each one an action id plus an argument Bundle. The companion's factory functions are the only
 * entry point; some forward to TasksTabGraphDirections and return its result unchanged, while the
 * others create one of the nested data classes below. Each nested class carries a single
 * hideBottomTabs flag that defaults to true and is copied into the Bundle under the key
 * "hideBottomTabs". For example, actionGotOrder() yields ActionGotOrder(true), whose actionId is
 * R.id.action_got_order and whose arguments hold hideBottomTabs=true.
 */
package com.garvotia.driver.tasks.pickupTaskDetails.view

import android.os.Bundle
import androidx.navigation.NavDirections
import com.garvotia.driver.R
import com.garvotia.driver.TasksTabGraphDirections

/**
 * The private constructor means no instance is ever made; callers use the companion functions
 * only.
 */
public class PickupTaskDetailsFragmentDirections private constructor() {
  public companion object {
    /**
     * Forwarding functions keep no state and add no arguments, so the request's id and Bundle are
     * whatever TasksTabGraphDirections builds.
     */
    public fun actionActivateDriverCard(): NavDirections =
        TasksTabGraphDirections.actionActivateDriverCard()

    public fun actionAvailabilityV2(): NavDirections = TasksTabGraphDirections.actionAvailabilityV2()

    /**
     * Passing false turns the flag off; omitting the argument gives true, the same default as the
     * data class constructor.
     */
    public fun actionClosedRestaurant(hideBottomTabs: Boolean = true): NavDirections =
        ActionClosedRestaurant(hideBottomTabs)

    public fun actionDriverCardActivationReminder(): NavDirections =
        TasksTabGraphDirections.actionDriverCardActivationReminder()

    public fun actionGotOrder(hideBottomTabs: Boolean = true): NavDirections =
        ActionGotOrder(hideBottomTabs)

    public fun actionPaymentInfo(): NavDirections = TasksTabGraphDirections.actionPaymentInfo()

    public fun actionPnpTutorial(hideBottomTabs: Boolean = true): NavDirections =
        ActionPnpTutorial(hideBottomTabs)

    public fun actionShowQrCodeInterstitial(hideBottomTabs: Boolean = true): NavDirections =
        ActionShowQrCodeInterstitial(hideBottomTabs)

    public fun actionShowShoppingList(hideBottomTabs: Boolean = true): NavDirections =
        ActionShowShoppingList(hideBottomTabs)

    public fun actionSnpDropoffTaskDetailsOrderDetails(hideBottomTabs: Boolean = true):
        NavDirections = ActionSnpDropoffTaskDetailsOrderDetails(hideBottomTabs)

    public fun globalNavCashoutRequest(): NavDirections =
        TasksTabGraphDirections.globalNavCashoutRequest()

    public fun globalNavDisabledComponent(): NavDirections =
        TasksTabGraphDirections.globalNavDisabledComponent()

    public fun globalNavHelp(): NavDirections = TasksTabGraphDirections.globalNavHelp()

    public fun globalNavMapDetailsV2(hideBottomTabs: Boolean = true): NavDirections =
        GlobalNavMapDetailsV2(hideBottomTabs)

    /**
     * Both strings are passed through unchanged; this class neither checks nor encodes them.
     */
    public fun globalNavWebView(title: String, url: String): NavDirections =
        TasksTabGraphDirections.globalNavWebView(title, url)

    public fun navigationDebug(): NavDirections = TasksTabGraphDirections.navigationDebug()

    public fun navigationUcoCheckoutInstructions(): NavDirections =
        TasksTabGraphDirections.navigationUcoCheckoutInstructions()
  }

  /**
   * Being a data class, two instances with the same flag are equal and share a hash code, so the
   * action id plays no part in equality.
   */
  public data class ActionClosedRestaurant(
    public val hideBottomTabs: Boolean = true
  ) : NavDirections {
    /**
     * The id is fixed per class and does not depend on the flag, so the flag travels only through
     * the Bundle.
     */
    public override val actionId: Int = R.id.action_closed_restaurant

    public override val arguments: Bundle
      get() {
        // A new Bundle is built on every read of arguments, so changing one returned Bundle does
        // not alter the object or later reads.
        val result = Bundle()
        // The key string is the argument name that goes into the Bundle; renaming it here alone
        // changes the name under which the flag is delivered.
        result.putBoolean("hideBottomTabs", this.hideBottomTabs)
        return result
      }
  }

  public data class ActionGotOrder(
    public val hideBottomTabs: Boolean = true
  ) : NavDirections {
    public override val actionId: Int = R.id.action_got_order

    public override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putBoolean("hideBottomTabs", this.hideBottomTabs)
        return result
      }
  }

  public data class ActionPnpTutorial(
    public val hideBottomTabs: Boolean = true
  ) : NavDirections {
    public override val actionId: Int = R.id.action_pnp_tutorial

    public override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putBoolean("hideBottomTabs", this.hideBottomTabs)
        return result
      }
  }

  public data class ActionShowQrCodeInterstitial(
    public val hideBottomTabs: Boolean = true
  ) : NavDirections {
    public override val actionId: Int = R.id.action_show_qr_code_interstitial

    public override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putBoolean("hideBottomTabs", this.hideBottomTabs)
        return result
      }
  }

  public data class ActionShowShoppingList(
    public val hideBottomTabs: Boolean = true
  ) : NavDirections {
    public override val actionId: Int = R.id.action_show_shopping_list

    public override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putBoolean("hideBottomTabs", this.hideBottomTabs)
        return result
      }
  }

  public data class ActionSnpDropoffTaskDetailsOrderDetails(
    public val hideBottomTabs: Boolean = true
  ) : NavDirections {
    public override val actionId: Int = R.id.action_snp_dropoff_task_details_order_details

    public override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putBoolean("hideBottomTabs", this.hideBottomTabs)
        return result
      }
  }

  public data class GlobalNavMapDetailsV2(
    public val hideBottomTabs: Boolean = true
  ) : NavDirections {
    /**
     * This id is a global navigation action, unlike the other nested classes, which use action
     * ids; the Bundle is built the same way.
     */
    public override val actionId: Int = R.id.global_nav_map_details_v2

    public override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putBoolean("hideBottomTabs", this.hideBottomTabs)
        return result
      }
  }
}
