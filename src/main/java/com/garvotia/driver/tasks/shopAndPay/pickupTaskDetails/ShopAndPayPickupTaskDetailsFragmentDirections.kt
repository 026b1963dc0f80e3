/*
 * Gives the shop-and-pay pickup task details screen its navigation directions, each obtained by
 * calling the method of the same name on MainGraphDirections and returning that NavDirections
 * result unchanged. No direction is built here, so every destination, action id and argument comes
 * from MainGraphDirections. A caller typically passes the returned object to a NavController to
 * navigate. Only the web view entry takes arguments, and it hands them straight through.
 */
package com.garvotia.driver.tasks.shopAndPay.pickupTaskDetails

import androidx.navigation.NavDirections
import com.garvotia.driver.MainGraphDirections

/**
 * The private constructor keeps this type from being instantiated, so all access goes through the
 * companion functions, as in ShopAndPayPickupTaskDetailsFragmentDirections.actionMealList().
 */
class ShopAndPayPickupTaskDetailsFragmentDirections private constructor() {
  /**
   * Every function here is a one-line delegate. Renaming or removing a method in
   * MainGraphDirections breaks the matching line here until it is updated, and a new main-graph
   * destination is not reachable through this class until a delegate is added.
   */
  companion object {
    /**
     * Takes no arguments and returns the MainGraphDirections object as is. The same holds for each
     * parameterless function below, so none of them adds arguments or changes the target.
     */
    fun actionActivateDriverCard(): NavDirections = MainGraphDirections.actionActivateDriverCard()

    fun actionAddressReminder(): NavDirections = MainGraphDirections.actionAddressReminder()

    fun actionAlcoholReturn(): NavDirections = MainGraphDirections.actionAlcoholReturn()

    fun actionAlcoholReturnInitial(): NavDirections = MainGraphDirections.actionAlcoholReturnInitial()

    fun actionAvailabilityV2(): NavDirections = MainGraphDirections.actionAvailabilityV2()

    fun actionCanceledOrder(): NavDirections = MainGraphDirections.actionCanceledOrder()

    fun actionClockInFriction(): NavDirections = MainGraphDirections.actionClockInFriction()

    fun actionCloseUnresponsiveDinerComplete(): NavDirections = MainGraphDirections.actionCloseUnresponsiveDinerComplete()

    fun actionClosedRestaurant(): NavDirections = MainGraphDirections.actionClosedRestaurant()

    fun actionContactFreeDeliveries(): NavDirections = MainGraphDirections.actionContactFreeDeliveries()

    fun actionContactFreeDeliveriesIntro(): NavDirections = MainGraphDirections.actionContactFreeDeliveriesIntro()

    fun actionCurbFlowReminder(): NavDirections = MainGraphDirections.actionCurbFlowReminder()

    fun actionDinerNotAvailable(): NavDirections = MainGraphDirections.actionDinerNotAvailable()

    fun actionDisposeAlcohol(): NavDirections = MainGraphDirections.actionDisposeAlcohol()

    fun actionDriverCardActivationReminder(): NavDirections = MainGraphDirections.actionDriverCardActivationReminder()

    fun actionDriverCardReminder(): NavDirections = MainGraphDirections.actionDriverCardReminder()

    fun actionExpandedRegionReminder(): NavDirections = MainGraphDirections.actionExpandedRegionReminder()

    /**
     * The Future variants (actionFutureGetOrder, actionFutureTaskDetails) sit beside
     * actionGetOrder and actionTaskDetails as separate delegates. Each maps to its own
     * MainGraphDirections method, so calling one never yields the other's directions.
     */
    fun actionFutureGetOrder(): NavDirections = MainGraphDirections.actionFutureGetOrder()

    fun actionFutureTaskDetails(): NavDirections = MainGraphDirections.actionFutureTaskDetails()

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

    fun actionPlaceOrderUp(): NavDirections = MainGraphDirections.actionPlaceOrderUp()

    fun actionPopHomeAddress(): NavDirections = MainGraphDirections.actionPopHomeAddress()

    fun actionPreferredScheduling(): NavDirections = MainGraphDirections.actionPreferredScheduling()

    fun actionReportMissingItems(): NavDirections = MainGraphDirections.actionReportMissingItems()

    fun actionRestaurantClosedThanks(): NavDirections = MainGraphDirections.actionRestaurantClosedThanks()

    fun actionReturnAlcoholThanks(): NavDirections = MainGraphDirections.actionReturnAlcoholThanks()

    fun actionSafetyGearCheck(): NavDirections = MainGraphDirections.actionSafetyGearCheck()

    /**
     * These shop-and-pay actions, including one that leads back to pickup details, are forwarded
     * like the rest. No delivery id or other argument is attached by this class.
     */
    fun actionShopAndPayDropoffDetails(): NavDirections = MainGraphDirections.actionShopAndPayDropoffDetails()

    fun actionShopAndPayPickupDetails(): NavDirections = MainGraphDirections.actionShopAndPayPickupDetails()

    fun actionShopAndPayUploadReceipt(): NavDirections = MainGraphDirections.actionShopAndPayUploadReceipt()

    fun actionShowShoppingList(): NavDirections = MainGraphDirections.actionShowShoppingList()

    fun actionShowUpdateAddress(): NavDirections = MainGraphDirections.actionShowUpdateAddress()

    fun actionShowWebView(): NavDirections = MainGraphDirections.actionShowWebView()

    fun actionStartReturn(): NavDirections = MainGraphDirections.actionStartReturn()

    fun actionTaskDetails(): NavDirections = MainGraphDirections.actionTaskDetails()

    /**
     * actionTaskDetailsInitial and actionTaskDetails forward to two different MainGraphDirections
     * methods. Swapping one for the other changes which main-graph action is used, even though
     * both take no arguments.
     */
    fun actionTaskDetailsInitial(): NavDirections = MainGraphDirections.actionTaskDetailsInitial()

    fun actionUnavailableItems(): NavDirections = MainGraphDirections.actionUnavailableItems()

    fun actionUnresponsiveDiner(): NavDirections = MainGraphDirections.actionUnresponsiveDiner()

    fun actionUnresponsiveDinerComplete(): NavDirections = MainGraphDirections.actionUnresponsiveDinerComplete()

    fun actionUnresponsiveTimerEnded(): NavDirections = MainGraphDirections.actionUnresponsiveTimerEnded()

    fun actionVerifyReturn(): NavDirections = MainGraphDirections.actionVerifyReturn()

    /**
     * The globalNav functions follow the same forwarding rule as the action functions. This class
     * treats the two prefixes identically, and any difference between them lies in
     * MainGraphDirections.
     */
    fun globalNavAccount(): NavDirections = MainGraphDirections.globalNavAccount()

    fun globalNavBetaInvitation(): NavDirections = MainGraphDirections.globalNavBetaInvitation()

    fun globalNavCashoutRequest(): NavDirections = MainGraphDirections.globalNavCashoutRequest()

    fun globalNavCovid19(): NavDirections = MainGraphDirections.globalNavCovid19()

    fun globalNavDeliveryRegion(): NavDirections = MainGraphDirections.globalNavDeliveryRegion()

    fun globalNavDip(): NavDirections = MainGraphDirections.globalNavDip()

    fun globalNavDisabledComponent(): NavDirections = MainGraphDirections.globalNavDisabledComponent()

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
     * Only this entry has parameters. Title and url are passed unchanged and in the same order to
     * MainGraphDirections.globalNavWebView, so empty strings reach it as given. Unlike
     * actionShowWebView, which takes nothing, this one carries its values itself.
     */
    fun globalNavWebView(title: String, url: String): NavDirections = MainGraphDirections.globalNavWebView(title, url)
  }
}
