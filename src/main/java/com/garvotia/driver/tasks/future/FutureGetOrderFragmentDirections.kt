/*
 * Provides navigation-direction factory functions for one screen by forwarding each call unchanged
 * to the same-named function on MainGraphDirections and returning whatever that call returns.
 * Nothing here holds state, builds arguments of its own or depends on call order, so any function
 * can be called at any time. Only globalNavWebView takes parameters, and every other function
 * takes none. A new action in MainGraphDirections is not reachable here until a matching forwarder
 * is written, and removing one there makes its forwarder here fail to compile.
 */
package com.garvotia.driver.tasks.future

import com.garvotia.driver.MainGraphDirections

/**
 * The private constructor blocks instantiation, so the class serves only as a namespace and
 * callers reach the functions through the companion, as in
 * FutureGetOrderFragmentDirections.actionGetOrder().
 */
class FutureGetOrderFragmentDirections private constructor() {
  companion object {
    /**
     * Each forwarder uses an expression body, so its return type is inferred from
     * MainGraphDirections; if the delegated function's return type changes, this one changes with
     * it and callers that rely on the old type stop compiling.
     */
    fun actionFutureGetOrder() = MainGraphDirections.actionFutureGetOrder()

    fun actionActivateDriverCard() = MainGraphDirections.actionActivateDriverCard()

    fun globalNavCovid19() = MainGraphDirections.globalNavCovid19()

    fun actionMaxDropoffDistance() = MainGraphDirections.actionMaxDropoffDistance()

    fun actionGetOrder() = MainGraphDirections.actionGetOrder()

    fun actionDriverCardActivationReminder() =
        MainGraphDirections.actionDriverCardActivationReminder()

    fun actionReportMissingItems() = MainGraphDirections.actionReportMissingItems()

    fun actionFutureTaskDetails() = MainGraphDirections.actionFutureTaskDetails()

    fun actionClosedRestaurant() = MainGraphDirections.actionClosedRestaurant()

    fun actionAddressReminder() = MainGraphDirections.actionAddressReminder()

    fun actionDriverCardReminder() = MainGraphDirections.actionDriverCardReminder()

    fun actionRestaurantClosedThanks() = MainGraphDirections.actionRestaurantClosedThanks()

    fun actionUnresponsiveDinerComplete() = MainGraphDirections.actionUnresponsiveDinerComplete()

    fun actionOrderNotReady() = MainGraphDirections.actionOrderNotReady()

    fun actionAlcoholReturn() = MainGraphDirections.actionAlcoholReturn()

    fun actionStartReturn() = MainGraphDirections.actionStartReturn()

    fun actionGetOrderUp() = MainGraphDirections.actionGetOrderUp()

    fun actionSafetyGearCheck() = MainGraphDirections.actionSafetyGearCheck()

    fun actionCloseUnresponsiveDinerComplete() =
        MainGraphDirections.actionCloseUnresponsiveDinerComplete()

    fun actionTaskDetailsInitial() = MainGraphDirections.actionTaskDetailsInitial()

    fun actionVerifyReturn() = MainGraphDirections.actionVerifyReturn()

    fun actionPopHomeAddress() = MainGraphDirections.actionPopHomeAddress()

    fun actionAlcoholReturnInitial() = MainGraphDirections.actionAlcoholReturnInitial()

    fun actionPlaceOrderUp() = MainGraphDirections.actionPlaceOrderUp()

    fun actionTaskDetails() = MainGraphDirections.actionTaskDetails()

    fun actionReturnAlcoholThanks() = MainGraphDirections.actionReturnAlcoholThanks()

    fun actionDisposeAlcohol() = MainGraphDirections.actionDisposeAlcohol()

    fun actionMapRoute() = MainGraphDirections.actionMapRoute()

    fun actionGracePeriodReminder() = MainGraphDirections.actionGracePeriodReminder()

    fun actionContactFreeDeliveriesIntro() =
        MainGraphDirections.actionContactFreeDeliveriesIntro()

    fun actionOrderIsMissing() = MainGraphDirections.actionOrderIsMissing()

    fun actionCurbFlowReminder() = MainGraphDirections.actionCurbFlowReminder()

    fun actionExpandedRegionReminder() = MainGraphDirections.actionExpandedRegionReminder()

    fun actionClockInFriction() = MainGraphDirections.actionClockInFriction()

    fun actionPaymentInfo() = MainGraphDirections.actionPaymentInfo()

    fun actionPlaceOrder() = MainGraphDirections.actionPlaceOrder()

    fun actionDinerNotAvailable() = MainGraphDirections.actionDinerNotAvailable()

    fun actionPreferredScheduling() = MainGraphDirections.actionPreferredScheduling()

    fun actionContactFreeDeliveries() = MainGraphDirections.actionContactFreeDeliveries()

    fun actionCanceledOrder() = MainGraphDirections.actionCanceledOrder()

    fun actionShowUpdateAddress() = MainGraphDirections.actionShowUpdateAddress()

    fun actionShowWebView() = MainGraphDirections.actionShowWebView()

    fun actionMealList() = MainGraphDirections.actionMealList()

    fun actionShowShoppingList() = MainGraphDirections.actionShowShoppingList()

    fun actionAvailabilityV2() = MainGraphDirections.actionAvailabilityV2()

    fun actionUnavailableItems() = MainGraphDirections.actionUnavailableItems()

    fun actionUnresponsiveDiner() = MainGraphDirections.actionUnresponsiveDiner()

    fun actionUnresponsiveTimerEnded() = MainGraphDirections.actionUnresponsiveTimerEnded()

    fun actionShopAndPayPickupDetails() = MainGraphDirections.actionShopAndPayPickupDetails()

    fun actionShopAndPayDropoffDetails() = MainGraphDirections.actionShopAndPayDropoffDetails()

    fun actionShopAndPayUploadReceipt() = MainGraphDirections.actionShopAndPayUploadReceipt()

    fun globalNavMapDetails() = MainGraphDirections.globalNavMapDetails()

    /**
     * The title and url are passed on in the same order with no check or change, so whatever
     * MainGraphDirections.globalNavWebView does with them applies as is; because both are String,
     * a call site that swaps them still compiles.
     */
    fun globalNavWebView(title: String, url: String) =
        MainGraphDirections.globalNavWebView(title, url)

    fun globalNavAccount() = MainGraphDirections.globalNavAccount()

    fun globalNavProfile() = MainGraphDirections.globalNavProfile()

    fun globalNavHelp() = MainGraphDirections.globalNavHelp()

    fun globalNavTaskList() = MainGraphDirections.globalNavTaskList()

    fun globalNavCashoutRequest() = MainGraphDirections.globalNavCashoutRequest()

    fun globalNavDeliveryRegion() = MainGraphDirections.globalNavDeliveryRegion()

    fun globalNavBetaInvitation() = MainGraphDirections.globalNavBetaInvitation()

    fun globalNavProgramLevel() = MainGraphDirections.globalNavProgramLevel()

    fun globalNavEarnings() = MainGraphDirections.globalNavEarnings()

    fun globalNavDisabledComponent() = MainGraphDirections.globalNavDisabledComponent()

    fun globalNavMapFutureDetails() = MainGraphDirections.globalNavMapFutureDetails()

    fun globalNavInbox() = MainGraphDirections.globalNavInbox()

    fun globalNavExtraPerks() = MainGraphDirections.globalNavExtraPerks()

    fun globalNavScheduling() = MainGraphDirections.globalNavScheduling()

    fun globalNavDip() = MainGraphDirections.globalNavDip()
  }
}
