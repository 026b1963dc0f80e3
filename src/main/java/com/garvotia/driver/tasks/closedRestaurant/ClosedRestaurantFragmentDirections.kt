/*
 * Builds the NavDirections this screen navigates with. One local action passes hideBottomTabs to
 * the thanks destination, and the other factories forward unchanged to the shared
 * TasksTabGraphDirections actions.
 */
package com.garvotia.driver.tasks.closedRestaurant

import android.os.Bundle
import androidx.navigation.NavDirections
import com.garvotia.driver.R
import com.garvotia.driver.TasksTabGraphDirections

/**
 * With the constructor private, callers reach these directions only through the companion
 * factories.
 */
class ClosedRestaurantFragmentDirections private constructor() {
  data class ActionRestaurantClosedThanks(
    val hideBottomTabs: Boolean = true
  ) : NavDirections {
    /**
     * Ties these directions to the action declared in the navigation resources.
     */
    override val actionId: Int = R.id.action_restaurant_closed_thanks

    /**
     * Builds a new Bundle on every read, storing hideBottomTabs under the same key that
     * ClosedRestaurantFragmentArgs reads back.
     */
    override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putBoolean("hideBottomTabs", this.hideBottomTabs)
        return result
      }
  }

  companion object {
    /**
     * When called with no argument, this produces hideBottomTabs = true.
     */
    fun actionRestaurantClosedThanks(hideBottomTabs: Boolean = true): NavDirections =
        ActionRestaurantClosedThanks(hideBottomTabs)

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
     * Forwards title and url unchanged, and is the only forwarded action that takes parameters.
     */
    fun globalNavWebView(title: String, url: String): NavDirections =
        TasksTabGraphDirections.globalNavWebView(title, url)

    fun navigationDebug(): NavDirections = TasksTabGraphDirections.navigationDebug()

    fun navigationUcoCheckoutInstructions(): NavDirections =
        TasksTabGraphDirections.navigationUcoCheckoutInstructions()
  }
}
