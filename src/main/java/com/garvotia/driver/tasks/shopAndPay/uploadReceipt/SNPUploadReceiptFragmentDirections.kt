/*
 * Builds navigation targets leading out of the upload-receipt screen. Two nested actions carry the
 * hideBottomTabs flag in their argument bundle. The other companion factories forward to
 * TasksTabGraphDirections for actions shared across the tasks tab graph. The private constructor
 * means this class is never instantiated; callers use the companion factories or the nested data
 * classes, each a NavDirections pairing an action id with its arguments.
 */
package com.garvotia.driver.tasks.shopAndPay.uploadReceipt

import android.os.Bundle

import androidx.navigation.NavDirections

import com.garvotia.driver.R
import com.garvotia.driver.TasksTabGraphDirections

class SNPUploadReceiptFragmentDirections private constructor() {
  data class ActionShopAndPayPickupDetails(
    val hideBottomTabs: Boolean = true
  ) : NavDirections {
    override public val actionId: Int = R.id.action_shop_and_pay_pickup_details

    /**
     * A new Bundle is built from the current flag on every access, so changes made to one returned
     * bundle never reach another.
     */
    override public val arguments: Bundle
      get() {
        val result = Bundle()
        result.putBoolean("hideBottomTabs", this.hideBottomTabs)
        return result
      }
  }

  /**
   * Same shape as ActionShopAndPayPickupDetails but bound to the order-loading action id; as data
   * classes, two instances with equal flags compare equal.
   */
  data class ActionShopAndPayOrderLoading(
    val hideBottomTabs: Boolean = true
  ) : NavDirections {
    override public val actionId: Int = R.id.action_shop_and_pay_order_loading

    override public val arguments: Bundle
      get() {
        val result = Bundle()
        result.putBoolean("hideBottomTabs", this.hideBottomTabs)
        return result
      }
  }

  public companion object {
    /**
     * Declared to return the NavDirections interface, so callers depend only on actionId and
     * arguments, not on the concrete class.
     */
    public fun actionShopAndPayPickupDetails(hideBottomTabs: Boolean = true): NavDirections =
        ActionShopAndPayPickupDetails(hideBottomTabs)

    public fun actionShopAndPayOrderLoading(hideBottomTabs: Boolean = true): NavDirections =
        ActionShopAndPayOrderLoading(hideBottomTabs)

    /**
     * This and the factories below add no arguments of their own and return whatever
     * TasksTabGraphDirections builds, so their ids and bundles are defined there.
     */
    public fun actionPaymentInfo(): NavDirections = TasksTabGraphDirections.actionPaymentInfo()

    public fun actionAvailabilityV2(): NavDirections =
        TasksTabGraphDirections.actionAvailabilityV2()

    public fun actionDriverCardActivationReminder(): NavDirections =
        TasksTabGraphDirections.actionDriverCardActivationReminder()

    public fun globalNavDisabledComponent(): NavDirections =
        TasksTabGraphDirections.globalNavDisabledComponent()

    /**
     * Title and url pass through unchanged; neither is checked for emptiness here.
     */
    public fun globalNavWebView(title: String, url: String): NavDirections =
        TasksTabGraphDirections.globalNavWebView(title, url)

    public fun globalNavHelp(): NavDirections = TasksTabGraphDirections.globalNavHelp()

    public fun globalNavCashoutRequest(): NavDirections =
        TasksTabGraphDirections.globalNavCashoutRequest()

    public fun actionActivateDriverCard(): NavDirections =
        TasksTabGraphDirections.actionActivateDriverCard()

    public fun navigationDebug(): NavDirections = TasksTabGraphDirections.navigationDebug()

    public fun navigationUcoCheckoutInstructions(): NavDirections =
        TasksTabGraphDirections.navigationUcoCheckoutInstructions()
  }
}
