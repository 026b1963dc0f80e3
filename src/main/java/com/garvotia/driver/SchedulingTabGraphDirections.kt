/*
 * Builds NavDirections objects for this graph's actions; each pairs an action id from R with the
 * arguments that Navigation hands to the target. The two nested data classes carry a title and a
 * url, which are copied into a Bundle when read. The other companion factories wrap a bare id in
 * ActionOnlyNavDirections. The outer class cannot be instantiated, so the companion functions are
 * the only entry point.
 */
package com.garvotia.driver

import android.os.Bundle
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections

class SchedulingTabGraphDirections private constructor() {
  data class ActionShowWebView(
    val title: String,
    val url: String,
  ) : NavDirections {
    override val actionId: Int = R.id.action_show_web_view

    /**
     * A new Bundle is built on every read, so changes a caller makes to the returned Bundle do not
     * reach this object; whoever reads the arguments must use the same keys, "title" and "url".
     */
    override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putString("title", title)
        result.putString("url", url)
        return result
      }

    override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (javaClass != other?.javaClass) return false

      other as ActionShowWebView

      if (title != other.title) return false
      if (url != other.url) return false
      return true
    }

    /**
     * Combines the two hashes as 31 * title + url, with Int wraparound; for title "a" (97) and url
     * "b" (98) this gives 31 * 97 + 98 = 3105.
     */
    override fun hashCode(): Int {
      var result = title.hashCode()
      result = 31 * result + url.hashCode()
      return result
    }

    override fun toString(): String {
      return "ActionShowWebView(title=$title, url=$url)"
    }
  }

  /**
   * Same fields and Bundle layout as ActionShowWebView but a different action id; the javaClass
   * check in equals means the two classes never compare equal, even when title and url match.
   */
  data class GlobalNavWebView(
    val title: String,
    val url: String,
  ) : NavDirections {
    override val actionId: Int = R.id.global_nav_web_view

    override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putString("title", title)
        result.putString("url", url)
        return result
      }

    override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (javaClass != other?.javaClass) return false

      other as GlobalNavWebView

      if (title != other.title) return false
      if (url != other.url) return false
      return true
    }

    override fun hashCode(): Int {
      var result = title.hashCode()
      result = 31 * result + url.hashCode()
      return result
    }

    override fun toString(): String {
      return "GlobalNavWebView(title=$title, url=$url)"
    }
  }

  /**
   * Actions without arguments return ActionOnlyNavDirections, whose arguments are an empty Bundle.
   */
  companion object {
    fun actionActivateDriverCard(): NavDirections =
      ActionOnlyNavDirections(R.id.action_activate_driver_card)

    fun actionAvailabilityV2(): NavDirections = ActionOnlyNavDirections(R.id.action_availability_v2)

    fun globalNavCashoutRequest(): NavDirections =
      ActionOnlyNavDirections(R.id.global_nav_cashout_request)

    fun globalNavHelp(): NavDirections = ActionOnlyNavDirections(R.id.global_nav_help)

    fun globalNavDisabledComponent(): NavDirections =
      ActionOnlyNavDirections(R.id.global_nav_disabled_component)

    fun actionDriverCardActivationReminder(): NavDirections =
      ActionOnlyNavDirections(R.id.action_driver_card_activation_reminder)

    fun navigationDebug(): NavDirections = ActionOnlyNavDirections(R.id.navigation_debug)

    fun actionPaymentInfo(): NavDirections = ActionOnlyNavDirections(R.id.action_payment_info)

    fun actionShowWebView(title: String, url: String): NavDirections = ActionShowWebView(title, url)

    fun globalNavWebView(title: String, url: String): NavDirections = GlobalNavWebView(title, url)
  }
}
