/*
 * Provides factory methods for the main graph's navigation actions, each returning a NavDirections
 * that can be handed to a navigate call. Every companion function except globalNavWebView wraps a
 * single R.id value in ActionOnlyNavDirections, which carries that id and an empty arguments
 * bundle. globalNavWebView instead returns a GlobalNavWebView, whose title and url become string
 * entries in its arguments Bundle. Nothing keeps state: each call builds a fresh object, and no
 * call order is required.
 */
package com.garvotia.driver

import android.os.Bundle
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections

/**
 * The private constructor means the class itself is never instantiated; callers go through the
 * companion, as in MainGraphDirections.actionGetOrder().
 */
class MainGraphDirections private constructor() {
  /**
   * Each function here returns directions for exactly one resource id. A function name and the id
   * it passes must stay in step, because navigation uses only the id, and a mismatch would send
   * the user to the other action's destination with no error raised here.
   */
  companion object {
    /**
     * This builds a new ActionOnlyNavDirections on every call, and its arguments bundle is empty,
     * so the destination receives no extra values.
     */
    fun actionActivateDriverCard(): NavDirections = 
        ActionOnlyNavDirections(R.id.action_activate_driver_card)
    
    fun actionAddressReminder(): NavDirections = 
        ActionOnlyNavDirections(R.id.action_address_reminder)
    
    fun actionAlcoholReturn(): NavDirections = 
        ActionOnlyNavDirections(R.id.action_alcohol_return)
    
    /**
     * This uses its own id, separate from action_alcohol_return, so the graph can route the two
     * actions differently even though the names are close.
     */
    fun actionAlcoholReturnInitial(): NavDirections = 
        ActionOnlyNavDirections(R.id.action_alcohol_return_initial)
    
    /**
     * The explicit public modifier matches Kotlin's default visibility, so callers see no
     * difference between this function and the unmarked ones around it.
     */
    public fun actionAvailabilityV2(): NavDirections = 
        ActionOnlyNavDirections(R.id.action_availability_v2)
    
    fun actionCanceledOrder(): NavDirections = 
        ActionOnlyNavDirections(R.id.action_canceled_order)
    
    fun actionClockInFriction(): NavDirections = 
        ActionOnlyNavDirections(R.id.action_clock_in_friction)
    
    fun actionCloseUnresponsiveDinerComplete(): NavDirections = 
        ActionOnlyNavDirections(R.id.action_close_unresponsive_diner_complete)
    
    fun actionClosedRestaurant(): NavDirections = 
        ActionOnlyNavDirections(R.id.action_closed_restaurant)
    
    fun actionContactFreeDeliveries(): NavDirections = 
        ActionOnlyNavDirections(R.id.action_contact_free_deliveries)
    
    fun actionContactFreeDeliveriesIntro(): NavDirections = 
        ActionOnlyNavDirections(R.id.action_contact_free_deliveries_intro)
    
    fun actionCurbFlowReminder(): NavDirections = 
        ActionOnlyNavDirections(R.id.action_curb_flow_reminder)
    
    fun actionDinerNotAvailable(): NavDirections = 
        ActionOnlyNavDirections(R.id.action_diner_not_available)
    
    fun actionDisposeAlcohol(): NavDirections = 
        ActionOnlyNavDirections(R.id.action_dispose_alcohol)
    
    public fun actionDriverCardActivationReminder(): NavDirections = 
        ActionOnlyNavDirections(R.id.action_driver_card_activation_reminder)
    
    fun actionDriverCardReminder(): NavDirections = 
        ActionOnlyNavDirections(R.id.action_driver_card_reminder)
    
    fun actionExpandedRegionReminder(): NavDirections = 
        ActionOnlyNavDirections(R.id.action_expanded_region_reminder)
    
    fun actionFutureGetOrder(): NavDirections = 
        ActionOnlyNavDirections(R.id.action_future_get_order)
    
    fun actionFutureTaskDetails(): NavDirections = 
        ActionOnlyNavDirections(R.id.action_future_task_details)
    
    fun actionGetOrder(): NavDirections = 
        ActionOnlyNavDirections(R.id.action_get_order)
    
    fun actionGetOrderUp(): NavDirections = 
        ActionOnlyNavDirections(R.id.action_get_order_up)
    
    fun actionGracePeriodReminder(): NavDirections = 
        ActionOnlyNavDirections(R.id.action_grace_period_reminder)
    
    fun actionMapRoute(): NavDirections = 
        ActionOnlyNavDirections(R.id.action_map_route)
    
    fun actionMaxDropoffDistance(): NavDirections = 
        ActionOnlyNavDirections(R.id.action_max_dropoff_distance)
    
    fun actionMealList(): NavDirections = 
        ActionOnlyNavDirections(R.id.action_meal_list)
    
    fun actionOrderIsMissing(): NavDirections = 
        ActionOnlyNavDirections(R.id.action_order_is_missing)
    
    fun actionOrderNotReady(): NavDirections = 
        ActionOnlyNavDirections(R.id.action_order_not_ready)
    
    fun actionPaymentInfo(): NavDirections = 
        ActionOnlyNavDirections(R.id.action_payment_info)
    
    public fun actionPlaceOrder(): NavDirections = 
        ActionOnlyNavDirections(R.id.action_place_order)
    
    fun actionPlaceOrderUp(): NavDirections = 
        ActionOnlyNavDirections(R.id.action_place_order_up)
    
    fun actionPopHomeAddress(): NavDirections = 
        ActionOnlyNavDirections(R.id.action_pop_home_address)
    
    fun actionPreferredScheduling(): NavDirections = 
        ActionOnlyNavDirections(R.id.action_preferred_scheduling)
    
    fun actionReportMissingItems(): NavDirections = 
        ActionOnlyNavDirections(R.id.action_report_missing_items)
    
    fun actionRestaurantClosedThanks(): NavDirections = 
        ActionOnlyNavDirections(R.id.action_restaurant_closed_thanks)
    
    fun actionReturnAlcoholThanks(): NavDirections = 
        ActionOnlyNavDirections(R.id.action_return_alcohol_thanks)
    
    fun actionSafetyGearCheck(): NavDirections = 
        ActionOnlyNavDirections(R.id.action_safety_gear_check)
    
    fun actionShopAndPayDropoffDetails(): NavDirections = 
        ActionOnlyNavDirections(R.id.action_shop_and_pay_dropoff_details)
    
    fun actionShopAndPayPickupDetails(): NavDirections = 
        ActionOnlyNavDirections(R.id.action_shop_and_pay_pickup_details)
    
    fun actionShopAndPayUploadReceipt(): NavDirections = 
        ActionOnlyNavDirections(R.id.action_shop_and_pay_upload_receipt)
    
    fun actionShowShoppingList(): NavDirections = 
        ActionOnlyNavDirections(R.id.action_show_shopping_list)
    
    fun actionShowUpdateAddress(): NavDirections = 
        ActionOnlyNavDirections(R.id.action_show_update_address)
    
    /**
     * actionShowWebView takes no title or url; only globalNavWebView, further down, puts those
     * values into its arguments.
     */
    fun actionShowWebView(): NavDirections = 
        ActionOnlyNavDirections(R.id.action_show_web_view)
    
    fun actionStartReturn(): NavDirections = 
        ActionOnlyNavDirections(R.id.action_start_return)
    
    fun actionTaskDetails(): NavDirections = 
        ActionOnlyNavDirections(R.id.action_task_details)
    
    fun actionTaskDetailsInitial(): NavDirections = 
        ActionOnlyNavDirections(R.id.action_task_details_initial)
    
    fun actionUnavailableItems(): NavDirections = 
        ActionOnlyNavDirections(R.id.action_unavailable_items)
    
    fun actionUnresponsiveDiner(): NavDirections = 
        ActionOnlyNavDirections(R.id.action_unresponsive_diner)
    
    fun actionUnresponsiveDinerComplete(): NavDirections = 
        ActionOnlyNavDirections(R.id.action_unresponsive_diner_complete)
    
    fun actionUnresponsiveTimerEnded(): NavDirections = 
        ActionOnlyNavDirections(R.id.action_unresponsive_timer_ended)
    
    fun actionVerifyReturn(): NavDirections = 
        ActionOnlyNavDirections(R.id.action_verify_return)
    
    /**
     * From here on the functions use global_nav ids instead of action_ ids; from the caller's side
     * both kinds are used the same way, as a plain NavDirections.
     */
    public fun globalNavAccount(): NavDirections = ActionOnlyNavDirections(R.id.global_nav_account)
    
    public fun globalNavBetaInvitation(): NavDirections = 
        ActionOnlyNavDirections(R.id.global_nav_beta_invitation)
    
    fun globalNavCashoutRequest(): NavDirections = 
        ActionOnlyNavDirections(R.id.global_nav_cashout_request)
    
    fun globalNavCovid19(): NavDirections = ActionOnlyNavDirections(R.id.global_nav_covid_19)
    
    public fun globalNavDeliveryRegion(): NavDirections = 
        ActionOnlyNavDirections(R.id.global_nav_delivery_region)
    
    fun globalNavDip(): NavDirections = ActionOnlyNavDirections(R.id.global_nav_dip)
    
    fun globalNavDisabledComponent(): NavDirections = 
        ActionOnlyNavDirections(R.id.global_nav_disabled_component)
    
    fun globalNavEarnings(): NavDirections = ActionOnlyNavDirections(R.id.global_nav_earnings)
    
    public fun globalNavExtraPerks(): NavDirections = 
        ActionOnlyNavDirections(R.id.global_nav_extra_perks)
    
    public fun globalNavHelp(): NavDirections = ActionOnlyNavDirections(R.id.global_nav_help)
    
    public fun globalNavInbox(): NavDirections = ActionOnlyNavDirections(R.id.global_nav_inbox)
    
    fun globalNavMapDetails(): NavDirections = ActionOnlyNavDirections(R.id.global_nav_map_details)
    
    fun globalNavMapFutureDetails(): NavDirections = 
        ActionOnlyNavDirections(R.id.global_nav_map_future_details)
    
    public fun globalNavProfile(): NavDirections = ActionOnlyNavDirections(R.id.global_nav_profile)
    
    fun globalNavProgramLevel(): NavDirections = 
        ActionOnlyNavDirections(R.id.global_nav_program_level)
    
    public fun globalNavScheduling(): NavDirections = 
        ActionOnlyNavDirections(R.id.global_nav_scheduling)
    
    public fun globalNavTaskList(): NavDirections = 
        ActionOnlyNavDirections(R.id.global_nav_task_list)
    
    /**
     * This is the only function that takes arguments. Title and url are non-null Kotlin Strings,
     * so a Kotlin caller cannot pass null, and both are handed by name into GlobalNavWebView.
     */
    public fun globalNavWebView(
        title: String,
        url: String
    ): NavDirections = GlobalNavWebView(title = title, url = url)
  }

  /**
   * As a data class, two instances with equal title and url are equal and share a hash code, and
   * copy can replace one field while keeping the other.
   */
  data class GlobalNavWebView(
    public val title: String,
    public val url: String
  ) : NavDirections {
    /**
     * The id is the same for every instance, whatever the title and url.
     */
    override public val actionId: Int
        get() = R.id.global_nav_web_view
  
    /**
     * The bundle is computed on each read rather than stored, so every access returns a new Bundle
     * built from title and url, and edits to a returned Bundle do not carry over to the next read.
     */
    override public val arguments: Bundle
      get() {
        val result = Bundle()
        // The values are stored under the keys title and url. A receiver reading any other key
        // finds nothing; for example, getString("link") on this bundle returns null.
        result.putString("title", this.title)
        result.putString("url", this.url)
        return result
      }
  }
}
