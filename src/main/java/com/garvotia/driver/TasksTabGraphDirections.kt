/*
 * Builds NavDirections objects for this graph. GlobalNavWebView stores a title and a url and puts
 * them into a Bundle under "title" and "url". The other companion factories wrap a bare R action
 * id in ActionOnlyNavDirections. The private constructor leaves the companion functions as the
 * only way in.
 */
package com.garvotia.driver

import android.os.Bundle
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections

class TasksTabGraphDirections private constructor() {
  data class GlobalNavWebView(
    val title: String,
    val url: String,
  ) : NavDirections {
    override val actionId: Int = R.id.global_nav_web_view

    /**
     * Built fresh on each read from the current title and url.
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

      other as GlobalNavWebView

      if (title != other.title) return false
      if (url != other.url) return false
      return true
    }

    /**
     * Computed as 31 * title.hashCode() + url.hashCode(); objects that are equal under equals
     * above get equal hashes, because both methods use exactly these two fields.
     */
    override fun hashCode(): Int {
      var result = title.hashCode()
      result = 31 * result + url.hashCode()
      return result
    }

    override fun toString(): String {
      return "GlobalNavWebView(title=$title, url=$url)"
    }
  }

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

    /**
     * SchedulingTabGraphDirections has no factory for this action.
     */
    fun navigationUcoCheckoutInstructions(): NavDirections =
      ActionOnlyNavDirections(R.id.navigation_uco_checkout_instructions)

    fun actionPaymentInfo(): NavDirections = ActionOnlyNavDirections(R.id.action_payment_info)

    fun globalNavWebView(title: String, url: String): NavDirections = GlobalNavWebView(title, url)
  }
}
