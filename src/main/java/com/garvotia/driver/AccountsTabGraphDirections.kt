/*
 * Builds the NavDirections values for this graph's navigation actions. Actions without arguments
 * wrap just an id in ActionOnlyNavDirections. The two web-view actions are data classes that put
 * title and url into a Bundle.
 */
package com.garvotia.driver

import android.os.Bundle
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections

/**
 * The private constructor blocks instances, so callers only use the companion factories.
 */
class AccountsTabGraphDirections private constructor() {
  data class ActionShowWebView(
      val title: String,
      val url: String
  ) : NavDirections {
      override val actionId: Int = R.id.action_show_web_view

      /**
       * A new Bundle is built on every read, so changing one returned Bundle never affects a later
       * one.
       */
      override val arguments: Bundle
          get() {
              val result = Bundle()
              result.putString("title", this.title)
              result.putString("url", this.url)
              return result
          }
  }

  /**
   * Same as ActionShowWebView but with a different action id. Because it is a data class, two
   * instances with equal title and url compare equal.
   */
  data class GlobalNavWebView(
      val title: String,
      val url: String
  ) : NavDirections {
      override val actionId: Int = R.id.global_nav_web_view

      override val arguments: Bundle
          get() {
              val result = Bundle()
              result.putString("title", this.title)
              result.putString("url", this.url)
              return result
          }
  }

  companion object {
    /**
     * ActionOnlyNavDirections carries only the id, with an empty arguments Bundle.
     */
    fun actionActivateDriverCard(): NavDirections = ActionOnlyNavDirections(R.id.action_activate_driver_card)

    fun actionAvailabilityV2(): NavDirections = ActionOnlyNavDirections(R.id.action_availability_v2)

    fun actionDriverCardActivationReminder(): NavDirections =
        ActionOnlyNavDirections(R.id.action_driver_card_activation_reminder)

    fun actionPaymentInfo(): NavDirections = ActionOnlyNavDirections(R.id.action_payment_info)

    fun actionShowWebView(title: String, url: String): NavDirections = ActionShowWebView(title, url)

    fun globalNavCashoutRequest(): NavDirections = ActionOnlyNavDirections(R.id.global_nav_cashout_request)

    fun globalNavDisabledComponent(): NavDirections = ActionOnlyNavDirections(R.id.global_nav_disabled_component)

    fun globalNavHelp(): NavDirections = ActionOnlyNavDirections(R.id.global_nav_help)

    fun globalNavWebView(title: String, url: String): NavDirections = GlobalNavWebView(title, url)

    fun navigationDebug(): NavDirections = ActionOnlyNavDirections(R.id.navigation_debug)
  }
}
