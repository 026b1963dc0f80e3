/*
 * Lists the navigation actions reachable from the interstitial as NavDirections factories. All but
 * one simply forward to TasksTabGraphDirections. actionDropoffAmazonKeyUnlock is defined here and
 * builds its own argument bundle. The private constructor leaves the companion functions as the
 * only entry point.
 */
package com.garvotia.driver.tasks.amazon_key.view

import android.os.Bundle

import androidx.navigation.NavDirections

import com.garvotia.driver.R
import com.garvotia.driver.TasksTabGraphDirections

class AmazonKeyInterstitialFragmentDirections private constructor() {
  companion object {
    public fun actionPaymentInfo(): NavDirections =
        TasksTabGraphDirections.actionPaymentInfo()

    public fun globalNavHelp(): NavDirections = TasksTabGraphDirections.globalNavHelp()

    public fun globalNavWebView(title: String, url: String): NavDirections =
        TasksTabGraphDirections.globalNavWebView(title, url)

    public fun actionDriverCardActivationReminder(): NavDirections =
        TasksTabGraphDirections.actionDriverCardActivationReminder()

    public fun actionActivateDriverCard(): NavDirections =
        TasksTabGraphDirections.actionActivateDriverCard()

    /**
     * The default matches the Args class default, so calling this with no argument produces a
     * bundle with hideBottomTabs = true.
     */
    public fun actionDropoffAmazonKeyUnlock(hideBottomTabs: Boolean = true): NavDirections =
        ActionDropoffAmazonKeyUnlock(hideBottomTabs)

    public fun actionAvailabilityV2(): NavDirections = TasksTabGraphDirections.actionAvailabilityV2()

    public fun globalNavCashoutRequest(): NavDirections =
        TasksTabGraphDirections.globalNavCashoutRequest()

    public fun globalNavDisabledComponent(): NavDirections =
        TasksTabGraphDirections.globalNavDisabledComponent()

    public fun navigationUcoCheckoutInstructions(): NavDirections =
        TasksTabGraphDirections.navigationUcoCheckoutInstructions()

    public fun navigationDebug(): NavDirections = TasksTabGraphDirections.navigationDebug()
  }

  /**
   * As a data class, two instances with the same hideBottomTabs flag compare equal.
   */
  data class ActionDropoffAmazonKeyUnlock(
    val hideBottomTabs: Boolean = true
  ) : NavDirections {
    /**
     * This is the same action id the fragment passes to safelyNavigateTo.
     */
    override val actionId: Int = R.id.action_dropoff_amazon_key_unlock

    override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putBoolean("hideBottomTabs", this.hideBottomTabs)
        return result
      }
  }
}
