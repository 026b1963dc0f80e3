/*
 * Supplies the navigation actions that can be started from the delay form screen, each as a
 * NavDirections value that a NavController navigates with. All but the last two methods forward to
 * the same-named method of MainGraphDirections, so those actions resolve against the main graph.
 * The last two wrap this screen's own action ids in ActionOnlyNavDirections. Nothing is held
 * between calls, and each call returns a new directions object.
 */
package com.garvotia.driver.tasks.order_not_ready.view

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.garvotia.driver.MainGraphDirections
import com.garvotia.driver.R

/**
 * The private constructor blocks instances; callers use the companion functions, for example
 * OrderNoReadyDelayFormFragmentDirections.actionOrderNotReady().
 */
public class OrderNoReadyDelayFormFragmentDirections private constructor() {
  /**
   * Every member here is a function that takes no state and returns directions without navigating;
   * the caller must still pass the result to NavController.navigate.
   */
  public companion object {
    /**
     * This line starts the forwarding group: each method returns exactly what MainGraphDirections
     * gives for the same name, so changing the action in the main graph changes it here too.
     */
    public fun actionAvailabilityV2(): NavDirections = MainGraphDirections.actionAvailabilityV2()

    public fun actionMapRoute(): NavDirections = MainGraphDirections.actionMapRoute()

    public fun actionTaskDetails(): NavDirections = MainGraphDirections.actionTaskDetails()

    public fun actionTaskDetailsInitial(): NavDirections =
        MainGraphDirections.actionTaskDetailsInitial()

    public fun actionFutureGetOrder(): NavDirections = MainGraphDirections.actionFutureGetOrder()

    public fun actionFutureTaskDetails(): NavDirections = MainGraphDirections.actionFutureTaskDetails()

    /**
     * Like its neighbours, this carries no arguments, so the destination gets no delivery or trip
     * id from these directions.
     */
    public fun actionOrderNotReady(): NavDirections = MainGraphDirections.actionOrderNotReady()

    public fun actionGetOrderUp(): NavDirections = MainGraphDirections.actionGetOrderUp()

    public fun actionDinerNotAvailable(): NavDirections =
        MainGraphDirections.actionDinerNotAvailable()

    public fun actionPlaceOrderUp(): NavDirections = MainGraphDirections.actionPlaceOrderUp()

    public fun actionShowShoppingList(): NavDirections = MainGraphDirections.actionShowShoppingList()

    public fun actionMealList(): NavDirections = MainGraphDirections.actionMealList()

    public fun actionReportMissingItems(): NavDirections =
        MainGraphDirections.actionReportMissingItems()

    public fun actionRestaurantClosedThanks(): NavDirections =
        MainGraphDirections.actionRestaurantClosedThanks()

    public fun actionUnavailableItems(): NavDirections = MainGraphDirections.actionUnavailableItems()

    public fun actionUnresponsiveDinerComplete(): NavDirections =
        MainGraphDirections.actionUnresponsiveDinerComplete()

    public fun actionUnresponsiveTimerEnded(): NavDirections =
        MainGraphDirections.actionUnresponsiveTimerEnded()

    public fun actionAddressReminder(): NavDirections = MainGraphDirections.actionAddressReminder()

    public fun actionCurbFlowReminder(): NavDirections = MainGraphDirections.actionCurbFlowReminder()

    public fun actionContactFreeDeliveries(): NavDirections =
        MainGraphDirections.actionContactFreeDeliveries()

    public fun actionDriverCardReminder(): NavDirections =
        MainGraphDirections.actionDriverCardReminder()

    public fun actionDriverCardActivationReminder(): NavDirections =
        MainGraphDirections.actionDriverCardActivationReminder()

    public fun actionActivateDriverCard(): NavDirections =
        MainGraphDirections.actionActivateDriverCard()

    public fun actionPopHomeAddress(): NavDirections = MainGraphDirections.actionPopHomeAddress()

    public fun actionPreferredScheduling(): NavDirections =
        MainGraphDirections.actionPreferredScheduling()

    public fun actionExpandedRegionReminder(): NavDirections =
        MainGraphDirections.actionExpandedRegionReminder()

    public fun actionMaxDropoffDistance(): NavDirections =
        MainGraphDirections.actionMaxDropoffDistance()

    public fun actionGracePeriodReminder(): NavDirections =
        MainGraphDirections.actionGracePeriodReminder()

    public fun actionUnresponsiveDiner(): NavDirections =
        MainGraphDirections.actionUnresponsiveDiner()

    public fun actionCloseUnresponsiveDinerComplete(): NavDirections =
        MainGraphDirections.actionCloseUnresponsiveDinerComplete()

    public fun actionClosedRestaurant(): NavDirections = MainGraphDirections.actionClosedRestaurant()

    public fun actionPaymentInfo(): NavDirections = MainGraphDirections.actionPaymentInfo()

    /**
     * The alcohol return actions forward just like the rest, with nothing added for this screen.
     */
    public fun actionAlcoholReturn(): NavDirections = MainGraphDirections.actionAlcoholReturn()

    public fun actionAlcoholReturnInitial(): NavDirections =
        MainGraphDirections.actionAlcoholReturnInitial()

    public fun actionDisposeAlcohol(): NavDirections = MainGraphDirections.actionDisposeAlcohol()

    public fun actionReturnAlcoholThanks(): NavDirections =
        MainGraphDirections.actionReturnAlcoholThanks()

    public fun actionPlaceOrder(): NavDirections = MainGraphDirections.actionPlaceOrder()

    public fun actionStartReturn(): NavDirections = MainGraphDirections.actionStartReturn()

    public fun actionVerifyReturn(): NavDirections = MainGraphDirections.actionVerifyReturn()

    /**
     * The global navigation entries forward in the same way as the action entries; the prefix in
     * the name adds no behaviour here.
     */
    public fun globalNavHelp(): NavDirections = MainGraphDirections.globalNavHelp()

    /**
     * The only method with parameters; title and url are handed unchanged to MainGraphDirections,
     * which places them in the directions' arguments.
     */
    public fun globalNavWebView(title: String, url: String): NavDirections =
        MainGraphDirections.globalNavWebView(title, url)

    public fun globalNavTaskList(): NavDirections = MainGraphDirections.globalNavTaskList()

    public fun globalNavMapDetails(): NavDirections = MainGraphDirections.globalNavMapDetails()

    public fun globalNavMapFutureDetails(): NavDirections =
        MainGraphDirections.globalNavMapFutureDetails()

    public fun globalNavAccount(): NavDirections = MainGraphDirections.globalNavAccount()

    public fun globalNavEarnings(): NavDirections = MainGraphDirections.globalNavEarnings()

    /**
     * The three shop-and-pay actions forward one to one, like the other entries.
     */
    public fun actionShopAndPayPickupDetails(): NavDirections =
        MainGraphDirections.actionShopAndPayPickupDetails()

    public fun actionShopAndPayDropoffDetails(): NavDirections =
        MainGraphDirections.actionShopAndPayDropoffDetails()

    public fun actionShopAndPayUploadReceipt(): NavDirections =
        MainGraphDirections.actionShopAndPayUploadReceipt()

    public fun actionContactFreeDeliveriesIntro(): NavDirections =
        MainGraphDirections.actionContactFreeDeliveriesIntro()

    public fun globalNavScheduling(): NavDirections = MainGraphDirections.globalNavScheduling()

    public fun actionClockInFriction(): NavDirections = MainGraphDirections.actionClockInFriction()

    public fun globalNavProgramLevel(): NavDirections = MainGraphDirections.globalNavProgramLevel()

    public fun actionShowUpdateAddress(): NavDirections = MainGraphDirections.actionShowUpdateAddress()

    public fun globalNavProfile(): NavDirections = MainGraphDirections.globalNavProfile()

    public fun globalNavDeliveryRegion(): NavDirections =
        MainGraphDirections.globalNavDeliveryRegion()

    public fun globalNavCashoutRequest(): NavDirections =
        MainGraphDirections.globalNavCashoutRequest()

    public fun actionSafetyGearCheck(): NavDirections = MainGraphDirections.actionSafetyGearCheck()

    public fun globalNavInbox(): NavDirections = MainGraphDirections.globalNavInbox()

    /**
     * Takes no arguments, like the other forwarding entries, so no order data reaches the
     * destination through these directions.
     */
    public fun actionOrderIsMissing(): NavDirections = MainGraphDirections.actionOrderIsMissing()

    public fun actionGetOrder(): NavDirections = MainGraphDirections.actionGetOrder()

    public fun actionShowWebView(): NavDirections = MainGraphDirections.actionShowWebView()

    public fun globalNavCovid19(): NavDirections = MainGraphDirections.globalNavCovid19()

    public fun actionCanceledOrder(): NavDirections = MainGraphDirections.actionCanceledOrder()

    public fun globalNavDisabledComponent(): NavDirections =
        MainGraphDirections.globalNavDisabledComponent()

    public fun globalNavBetaInvitation(): NavDirections =
        MainGraphDirections.globalNavBetaInvitation()

    public fun globalNavDip(): NavDirections = MainGraphDirections.globalNavDip()

    public fun globalNavExtraPerks(): NavDirections = MainGraphDirections.globalNavExtraPerks()

    /**
     * Built here rather than forwarded: ActionOnlyNavDirections holds only
     * R.id.action_back_to_got_order and an empty arguments bundle, so the action must be defined
     * where this screen sits in the graph.
     */
    public fun actionBackToGotOrder(): NavDirections = ActionOnlyNavDirections(R.id.action_back_to_got_order)

    /**
     * Same pattern as actionBackToGotOrder, using R.id.action_delay_form_submitted with no
     * arguments; navigating with it fails if the current destination has no such action.
     */
    public fun actionDelayFormSubmitted(): NavDirections =
        ActionOnlyNavDirections(R.id.action_delay_form_submitted)
  }
}
