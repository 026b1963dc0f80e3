/*
 * Lists the navigation actions that can be reached from the new-card-requested screen, as a holder
 * with no state and no instances. Each function forwards to the function of the same name on
 * MainGraphDirections and returns whatever that call returns, so the destinations and any default
 * arguments are decided there, not here. Callers use it as
 * DriverCardNewCardRequestedFragmentV2Directions.actionX() and pass the result to a NavController.
 * Functions whose names start with action and those whose names start with globalNav are both
 * plain forwarders. globalNavWebView is the only one that takes parameters. Renaming or removing a
 * function on MainGraphDirections breaks the matching forwarder here at compile time.
 */
package com.garvotia.driver.neon.account.driverCard.views

import com.garvotia.driver.MainGraphDirections

/**
 * The private constructor means nothing outside can create an instance, so the companion functions
 * are the only entry points.
 */
class DriverCardNewCardRequestedFragmentV2Directions private constructor() {
  /**
   * Companion members are called on the class name itself, so no instance is ever needed.
   */
  companion object {
    /**
     * Each action function takes no arguments and adds no logic of its own, so its result is
     * exactly what the matching MainGraphDirections call returns.
     */
    fun actionActivateDriverCard() = MainGraphDirections.actionActivateDriverCard()

    fun actionAddressReminder() = MainGraphDirections.actionAddressReminder()

    fun actionAlcoholReturn() = MainGraphDirections.actionAlcoholReturn()

    fun actionAlcoholReturnInitial() =
        MainGraphDirections.actionAlcoholReturnInitial()

    fun actionAvailabilityV2() = MainGraphDirections.actionAvailabilityV2()

    fun actionCanceledOrder() = MainGraphDirections.actionCanceledOrder()

    fun actionClockInFriction() = MainGraphDirections.actionClockInFriction()

    fun actionCloseUnresponsiveDinerComplete() =
        MainGraphDirections.actionCloseUnresponsiveDinerComplete()

    fun actionClosedRestaurant() = MainGraphDirections.actionClosedRestaurant()

    fun actionContactFreeDeliveries() =
        MainGraphDirections.actionContactFreeDeliveries()

    fun actionContactFreeDeliveriesIntro() =
        MainGraphDirections.actionContactFreeDeliveriesIntro()

    fun actionCurbFlowReminder() = MainGraphDirections.actionCurbFlowReminder()

    fun actionDinerNotAvailable() = MainGraphDirections.actionDinerNotAvailable()

    fun actionDisposeAlcohol() = MainGraphDirections.actionDisposeAlcohol()

    fun actionDriverCardActivationReminder() =
        MainGraphDirections.actionDriverCardActivationReminder()

    fun actionDriverCardReminder() = MainGraphDirections.actionDriverCardReminder()

    fun actionExpandedRegionReminder() =
        MainGraphDirections.actionExpandedRegionReminder()

    fun actionFutureGetOrder() = MainGraphDirections.actionFutureGetOrder()

    fun actionFutureTaskDetails() = MainGraphDirections.actionFutureTaskDetails()

    fun actionGetOrder() = MainGraphDirections.actionGetOrder()

    fun actionGetOrderUp() = MainGraphDirections.actionGetOrderUp()

    fun actionGracePeriodReminder() =
        MainGraphDirections.actionGracePeriodReminder()

    fun actionMapRoute() = MainGraphDirections.actionMapRoute()

    fun actionMaxDropoffDistance() =
        MainGraphDirections.actionMaxDropoffDistance()

    fun actionMealList() = MainGraphDirections.actionMealList()

    fun actionOrderIsMissing() = MainGraphDirections.actionOrderIsMissing()

    fun actionOrderNotReady() = MainGraphDirections.actionOrderNotReady()

    fun actionPaymentInfo() = MainGraphDirections.actionPaymentInfo()

    fun actionPlaceOrder() = MainGraphDirections.actionPlaceOrder()

    fun actionPlaceOrderUp() = MainGraphDirections.actionPlaceOrderUp()

    fun actionPopHomeAddress() = MainGraphDirections.actionPopHomeAddress()

    fun actionPreferredScheduling() =
        MainGraphDirections.actionPreferredScheduling()

    fun actionReportMissingItems() =
        MainGraphDirections.actionReportMissingItems()

    fun actionRestaurantClosedThanks() =
        MainGraphDirections.actionRestaurantClosedThanks()

    fun actionReturnAlcoholThanks() =
        MainGraphDirections.actionReturnAlcoholThanks()

    fun actionSafetyGearCheck() = MainGraphDirections.actionSafetyGearCheck()

    fun actionShopAndPayDropoffDetails() =
        MainGraphDirections.actionShopAndPayDropoffDetails()

    fun actionShopAndPayPickupDetails() =
        MainGraphDirections.actionShopAndPayPickupDetails()

    fun actionShopAndPayUploadReceipt() =
        MainGraphDirections.actionShopAndPayUploadReceipt()

    fun actionShowShoppingList() = MainGraphDirections.actionShowShoppingList()

    fun actionShowUpdateAddress() = MainGraphDirections.actionShowUpdateAddress()

    fun actionShowWebView() = MainGraphDirections.actionShowWebView()

    fun actionStartReturn() = MainGraphDirections.actionStartReturn()

    fun actionTaskDetails() = MainGraphDirections.actionTaskDetails()

    fun actionTaskDetailsInitial() =
        MainGraphDirections.actionTaskDetailsInitial()

    fun actionUnavailableItems() = MainGraphDirections.actionUnavailableItems()

    fun actionUnresponsiveDiner() = MainGraphDirections.actionUnresponsiveDiner()

    fun actionUnresponsiveDinerComplete() =
        MainGraphDirections.actionUnresponsiveDinerComplete()

    fun actionUnresponsiveTimerEnded() =
        MainGraphDirections.actionUnresponsiveTimerEnded()

    fun actionVerifyReturn() = MainGraphDirections.actionVerifyReturn()

    /**
     * The globalNav functions follow the same pattern, each returning the MainGraphDirections
     * result unchanged.
     */
    fun globalNavAccount() = MainGraphDirections.globalNavAccount()

    fun globalNavBetaInvitation() = MainGraphDirections.globalNavBetaInvitation()

    fun globalNavCashoutRequest() = MainGraphDirections.globalNavCashoutRequest()

    fun globalNavCovid19() = MainGraphDirections.globalNavCovid19()

    fun globalNavDeliveryRegion() = MainGraphDirections.globalNavDeliveryRegion()

    fun globalNavDip() = MainGraphDirections.globalNavDip()

    fun globalNavDisabledComponent() =
        MainGraphDirections.globalNavDisabledComponent()

    fun globalNavEarnings() = MainGraphDirections.globalNavEarnings()

    fun globalNavExtraPerks() = MainGraphDirections.globalNavExtraPerks()

    fun globalNavHelp() = MainGraphDirections.globalNavHelp()

    fun globalNavInbox() = MainGraphDirections.globalNavInbox()

    fun globalNavMapDetails() = MainGraphDirections.globalNavMapDetails()

    fun globalNavMapFutureDetails() =
        MainGraphDirections.globalNavMapFutureDetails()

    fun globalNavProfile() = MainGraphDirections.globalNavProfile()

    fun globalNavProgramLevel() = MainGraphDirections.globalNavProgramLevel()

    fun globalNavScheduling() = MainGraphDirections.globalNavScheduling()

    fun globalNavTaskList() = MainGraphDirections.globalNavTaskList()

    /**
     * Title and url are passed through unchanged in that order. Both are non-null String, so a
     * caller must supply real values and cannot pass null.
     */
    fun globalNavWebView(
      title: String,
      url: String
    ) = MainGraphDirections.globalNavWebView(title, url)
  }
}
