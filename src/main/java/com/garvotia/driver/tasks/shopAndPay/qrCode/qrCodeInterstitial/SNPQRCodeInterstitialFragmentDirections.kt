/*
 * Builds the navigation directions available from the QR code interstitial screen, and is used
 * only through its companion because the constructor is private. The shopping-list action is
 * defined locally and writes hideBottomTabs into a Bundle. All other factories return whatever
 * TasksTabGraphDirections builds for the same action.
 */
package com.garvotia.driver.tasks.shopAndPay.qrCode.qrCodeInterstitial

import android.os.Bundle
import androidx.navigation.NavDirections
import com.garvotia.driver.R
import com.garvotia.driver.TasksTabGraphDirections

class SNPQRCodeInterstitialFragmentDirections private constructor() {
  data class ActionShowShoppingList(
    val hideBottomTabs: Boolean = true
  ) : NavDirections {
    /**
     * A new Bundle is built on each read, and its key must match the key that
     * SNPQRCodeInterstitialFragmentArgs.fromBundle reads.
     */
    override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putBoolean("hideBottomTabs", this.hideBottomTabs)
        return result
      }

    override val actionId: Int = R.id.action_show_shopping_list
  }

  companion object {
    /**
     * Delegating factories take their action ids and arguments from TasksTabGraphDirections, not
     * from this class.
     */
    fun actionActivateDriverCard(): NavDirections = TasksTabGraphDirections.actionActivateDriverCard()

    fun actionAvailabilityV2(): NavDirections = TasksTabGraphDirections.actionAvailabilityV2()

    fun actionDriverCardActivationReminder(): NavDirections =
        TasksTabGraphDirections.actionDriverCardActivationReminder()

    fun actionPaymentInfo(): NavDirections = TasksTabGraphDirections.actionPaymentInfo()

    /**
     * The default of true keeps this action in step with the args class default when no value is
     * given.
     */
    fun actionShowShoppingList(hideBottomTabs: Boolean = true): NavDirections =
        ActionShowShoppingList(hideBottomTabs)

    fun globalNavCashoutRequest(): NavDirections = TasksTabGraphDirections.globalNavCashoutRequest()

    fun globalNavDisabledComponent(): NavDirections =
        TasksTabGraphDirections.globalNavDisabledComponent()

    fun globalNavHelp(): NavDirections = TasksTabGraphDirections.globalNavHelp()

    /**
     * Title and url are passed through unchanged to the graph-level web view action.
     */
    fun globalNavWebView(title: String, url: String): NavDirections =
        TasksTabGraphDirections.globalNavWebView(title, url)

    fun navigationDebug(): NavDirections = TasksTabGraphDirections.navigationDebug()

    fun navigationUcoCheckoutInstructions(): NavDirections =
        TasksTabGraphDirections.navigationUcoCheckoutInstructions()
  }
}
