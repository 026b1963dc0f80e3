/*
 * Provides navigation directions for the curb flow destination by forwarding each call to the
 * same-named factory in MainGraphDirections, so every action here is a graph-wide action reachable
 * from this screen. Every function returns NavDirections, and all but globalNavWebView take no
 * arguments. A NavDirections value carries an action id plus an arguments bundle for
 * NavController.navigate. The private constructor means callers only use the companion functions
 * and never create an instance.
 */
package com.garvotia.driver.availability

import androidx.navigation.NavDirections
import com.garvotia.driver.MainGraphDirections

/**
 * The private constructor blocks instantiation, so the class serves purely as a namespace for its
 * companion object.
 */
class CurbFlowFragmentDirections private constructor() {
  companion object {
    /**
     * These wrappers add no behavior of their own, so changing a destination or argument means
     * changing MainGraphDirections; the result here follows it.
     */
    fun actionActivateDriverCard(): NavDirections =
        MainGraphDirections.actionActivateDriverCard()

    fun actionAddressReminder(): NavDirections = MainGraphDirections.actionAddressReminder()

    fun actionAlcoholReturn(): NavDirections = MainGraphDirections.actionAlcoholReturn()

    fun actionAlcoholReturnInitial(): NavDirections =
        MainGraphDirections.actionAlcoholReturnInitial()

    fun actionAvailabilityV2(): NavDirections = MainGraphDirections.actionAvailabilityV2()

    fun actionCanceledOrder(): NavDirections = MainGraphDirections.actionCanceledOrder()

    fun actionClockInFriction(): NavDirections = MainGraphDirections.actionClockInFriction()

    fun actionCloseUnresponsiveDinerComplete(): NavDirections =
        MainGraphDirections.actionCloseUnresponsiveDinerComplete()

    fun actionClosedRestaurant(): NavDirections = MainGraphDirections.actionClosedRestaurant()

    fun actionContactFreeDeliveries(): NavDirections =
        MainGraphDirections.actionContactFreeDeliveries()

    fun actionContactFreeDeliveriesIntro(): NavDirections =
        MainGraphDirections.actionContactFreeDeliveriesIntro()

    /**
     * Like every action in this list, this one is defined on the main graph rather than on this
     * screen, so other screens expose the same target.
     */
    fun actionCurbFlowReminder(): NavDirections = MainGraphDirections.actionCurbFlowReminder()

    fun actionDinerNotAvailable(): NavDirections = MainGraphDirections.actionDinerNotAvailable()

    fun actionDisposeAlcohol(): NavDirections = MainGraphDirections.actionDisposeAlcohol()

    fun actionDriverCardActivationReminder(): NavDirections =
        MainGraphDirections.actionDriverCardActivationReminder()

    fun actionDriverCardReminder(): NavDirections = MainGraphDirections.actionDriverCardReminder()

    fun actionExpandedRegionReminder(): NavDirections =
        MainGraphDirections.actionExpandedRegionReminder()

    fun actionFutureGetOrder(): NavDirections = MainGraphDirections.actionFutureGetOrder()

    fun actionFutureTaskDetails(): NavDirections = MainGraphDirections.actionFutureTaskDetails()

    /**
     * actionGetOrder and actionGetOrderUp map to separate MainGraphDirections functions, so each
     * can lead to a different action id even though both take no arguments.
     */
    fun actionGetOrder(): NavDirections = MainGraphDirections.actionGetOrder()

    fun actionGetOrderUp(): NavDirections = MainGraphDirections.actionGetOrderUp()

    fun actionGracePeriodReminder(): NavDirections = MainGraphDirections.actionGracePeriodReminder()

    fun actionMapRoute(): NavDirections = MainGraphDirections.actionMapRoute()

    fun actionMaxDropoffDistance(): NavDirections = MainGraphDirections.actionMaxDropoffDistance()

    fun actionMealList(): NavDirections = MainGraphDirections.actionMealList()

    fun actionOrderIsMissing(): NavDirections = MainGraphDirections.actionOrderIsMissing()

    fun actionOrderNotReady(): NavDirections = MainGraphDirections.actionOrderNotReady()

    fun actionPaymentInfo(): NavDirections = MainGraphDirections.actionPaymentInfo()

    fun actionPlaceOrder(): NavDirections = MainGraphDirections.actionPlaceOrder()

    /**
     * The same pairing holds for actionPlaceOrder and actionPlaceOrderUp, each delegating to its
     * own factory.
     */
    fun actionPlaceOrderUp(): NavDirections = MainGraphDirections.actionPlaceOrderUp()

    fun actionPopHomeAddress(): NavDirections = MainGraphDirections.actionPopHomeAddress()

    fun actionPreferredScheduling(): NavDirections = MainGraphDirections.actionPreferredScheduling()

    fun actionReportMissingItems(): NavDirections = MainGraphDirections.actionReportMissingItems()

    fun actionRestaurantClosedThanks(): NavDirections =
        MainGraphDirections.actionRestaurantClosedThanks()

    fun actionReturnAlcoholThanks(): NavDirections = MainGraphDirections.actionReturnAlcoholThanks()

    fun actionSafetyGearCheck(): NavDirections = MainGraphDirections.actionSafetyGearCheck()

    fun actionShopAndPayDropoffDetails(): NavDirections =
        MainGraphDirections.actionShopAndPayDropoffDetails()

    fun actionShopAndPayPickupDetails(): NavDirections =
        MainGraphDirections.actionShopAndPayPickupDetails()

    fun actionShopAndPayUploadReceipt(): NavDirections =
        MainGraphDirections.actionShopAndPayUploadReceipt()

    fun actionShowShoppingList(): NavDirections = MainGraphDirections.actionShowShoppingList()

    fun actionShowUpdateAddress(): NavDirections = MainGraphDirections.actionShowUpdateAddress()

    /**
     * Unlike globalNavWebView at the end, this action passes no title or url, so any arguments the
     * target needs must come from its own defaults.
     */
    fun actionShowWebView(): NavDirections = MainGraphDirections.actionShowWebView()

    fun actionStartReturn(): NavDirections = MainGraphDirections.actionStartReturn()

    fun actionTaskDetails(): NavDirections = MainGraphDirections.actionTaskDetails()

    fun actionTaskDetailsInitial(): NavDirections = MainGraphDirections.actionTaskDetailsInitial()

    fun actionUnavailableItems(): NavDirections = MainGraphDirections.actionUnavailableItems()

    fun actionUnresponsiveDiner(): NavDirections = MainGraphDirections.actionUnresponsiveDiner()

    fun actionUnresponsiveDinerComplete(): NavDirections =
        MainGraphDirections.actionUnresponsiveDinerComplete()

    fun actionUnresponsiveTimerEnded(): NavDirections =
        MainGraphDirections.actionUnresponsiveTimerEnded()

    fun actionVerifyReturn(): NavDirections = MainGraphDirections.actionVerifyReturn()

    /**
     * The globalNav group starts here; like the action group above, these functions take no
     * arguments and delegate directly.
     */
    fun globalNavAccount(): NavDirections = MainGraphDirections.globalNavAccount()

    fun globalNavBetaInvitation(): NavDirections = MainGraphDirections.globalNavBetaInvitation()

    fun globalNavCashoutRequest(): NavDirections = MainGraphDirections.globalNavCashoutRequest()

    fun globalNavCovid19(): NavDirections = MainGraphDirections.globalNavCovid19()

    fun globalNavDeliveryRegion(): NavDirections = MainGraphDirections.globalNavDeliveryRegion()

    fun globalNavDip(): NavDirections = MainGraphDirections.globalNavDip()

    fun globalNavDisabledComponent(): NavDirections =
        MainGraphDirections.globalNavDisabledComponent()

    fun globalNavEarnings(): NavDirections = MainGraphDirections.globalNavEarnings()

    fun globalNavExtraPerks(): NavDirections = MainGraphDirections.globalNavExtraPerks()

    fun globalNavHelp(): NavDirections = MainGraphDirections.globalNavHelp()

    fun globalNavInbox(): NavDirections = MainGraphDirections.globalNavInbox()

    fun globalNavMapDetails(): NavDirections = MainGraphDirections.globalNavMapDetails()

    fun globalNavMapFutureDetails(): NavDirections = MainGraphDirections.globalNavMapFutureDetails()

    fun globalNavProfile(): NavDirections = MainGraphDirections.globalNavProfile()

    fun globalNavProgramLevel(): NavDirections = MainGraphDirections.globalNavProgramLevel()

    fun globalNavScheduling(): NavDirections = MainGraphDirections.globalNavScheduling()

    fun globalNavTaskList(): NavDirections = MainGraphDirections.globalNavTaskList()

    /**
     * This is the only function with parameters, and it forwards title and url in the same
     * positional order; both are Strings, so swapped arguments at a call site still compile.
     */
    fun globalNavWebView(title: String, url: String): NavDirections =
        MainGraphDirections.globalNavWebView(title, url)
  }
}
