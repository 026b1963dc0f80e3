/*
 * Exposes navigation actions for SafetyGearCheckFragment by forwarding each call to the function
 * of the same name on MainGraphDirections. It adds no logic, checks or arguments of its own. Each
 * function has an expression body with no declared return type, so its type is whatever
 * MainGraphDirections returns for that action.
 */
package com.garvotia.driver.tasks

import com.garvotia.driver.MainGraphDirections

/**
 * The private constructor blocks instances, so callers can only use the companion functions.
 */
class SafetyGearCheckFragmentDirections private constructor() {
  companion object {
    /**
     * Every forwarder below is a plain pass-through. Renaming or removing a function in
     * MainGraphDirections breaks compilation here until the matching forwarder is changed.
     */
    fun actionTaskDetailsInitial() = MainGraphDirections.actionTaskDetailsInitial()

    fun actionTaskDetails() = MainGraphDirections.actionTaskDetails()

    fun actionShowWebView() = MainGraphDirections.actionShowWebView()

    fun actionShowUpdateAddress() = MainGraphDirections.actionShowUpdateAddress()

    fun actionClosedRestaurant() = MainGraphDirections.actionClosedRestaurant()

    fun actionPlaceOrder() = MainGraphDirections.actionPlaceOrder()

    fun actionFutureGetOrder() = MainGraphDirections.actionFutureGetOrder()

    fun actionFutureTaskDetails() = MainGraphDirections.actionFutureTaskDetails()

    fun actionGetOrder() = MainGraphDirections.actionGetOrder()

    fun actionShowShoppingList() = MainGraphDirections.actionShowShoppingList()

    fun actionPlaceOrderUp() = MainGraphDirections.actionPlaceOrderUp()

    fun actionGetOrderUp() = MainGraphDirections.actionGetOrderUp()

    fun actionOrderNotReady() = MainGraphDirections.actionOrderNotReady()

    fun actionAlcoholReturn() = MainGraphDirections.actionAlcoholReturn()

    fun actionAlcoholReturnInitial() = MainGraphDirections.actionAlcoholReturnInitial()

    fun actionStartReturn() = MainGraphDirections.actionStartReturn()

    fun actionVerifyReturn() = MainGraphDirections.actionVerifyReturn()

    fun actionDisposeAlcohol() = MainGraphDirections.actionDisposeAlcohol()

    fun actionReturnAlcoholThanks() = MainGraphDirections.actionReturnAlcoholThanks()

    fun actionRestaurantClosedThanks() = MainGraphDirections.actionRestaurantClosedThanks()

    fun actionMapRoute() = MainGraphDirections.actionMapRoute()

    fun actionUnavailableItems() = MainGraphDirections.actionUnavailableItems()

    fun actionUnresponsiveDinerComplete() = MainGraphDirections.actionUnresponsiveDinerComplete()

    /**
     * Both the globalNav and action functions resolve the same way, through MainGraphDirections.
     * Only the name of each function picks which action is returned.
     */
    fun globalNavDisabledComponent() = MainGraphDirections.globalNavDisabledComponent()

    fun globalNavProgramLevel() = MainGraphDirections.globalNavProgramLevel()

    /**
     * This is the only forwarder that takes arguments. It passes title and url in that order and
     * unchanged, so swapping them here would swap them in the navigation arguments too.
     */
    fun globalNavWebView(title: String, url: String) =
        MainGraphDirections.globalNavWebView(title, url)

    fun globalNavProfile() = MainGraphDirections.globalNavProfile()

    fun actionPaymentInfo() = MainGraphDirections.actionPaymentInfo()

    fun actionDinerNotAvailable() = MainGraphDirections.actionDinerNotAvailable()

    fun actionUnresponsiveDiner() = MainGraphDirections.actionUnresponsiveDiner()

    fun actionUnresponsiveTimerEnded() = MainGraphDirections.actionUnresponsiveTimerEnded()

    fun actionShopAndPayPickupDetails() = MainGraphDirections.actionShopAndPayPickupDetails()

    fun actionShopAndPayDropoffDetails() = MainGraphDirections.actionShopAndPayDropoffDetails()

    fun actionShopAndPayUploadReceipt() = MainGraphDirections.actionShopAndPayUploadReceipt()

    fun globalNavInbox() = MainGraphDirections.globalNavInbox()

    fun globalNavTaskList() = MainGraphDirections.globalNavTaskList()

    fun globalNavAccount() = MainGraphDirections.globalNavAccount()

    fun globalNavEarnings() = MainGraphDirections.globalNavEarnings()

    fun globalNavBetaInvitation() = MainGraphDirections.globalNavBetaInvitation()

    fun globalNavCashoutRequest() = MainGraphDirections.globalNavCashoutRequest()

    fun globalNavCovid19() = MainGraphDirections.globalNavCovid19()

    /**
     * Like the rest, this forwards the action unchanged; the result comes entirely from
     * MainGraphDirections.
     */
    fun actionSafetyGearCheck() = MainGraphDirections.actionSafetyGearCheck()

    fun globalNavMapDetails() = MainGraphDirections.globalNavMapDetails()

    fun globalNavMapFutureDetails() = MainGraphDirections.globalNavMapFutureDetails()

    fun globalNavScheduling() = MainGraphDirections.globalNavScheduling()

    fun globalNavExtraPerks() = MainGraphDirections.globalNavExtraPerks()

    fun actionGracePeriodReminder() = MainGraphDirections.actionGracePeriodReminder()

    fun actionPreferredScheduling() = MainGraphDirections.actionPreferredScheduling()

    fun actionExpandedRegionReminder() = MainGraphDirections.actionExpandedRegionReminder()

    fun actionClockInFriction() = MainGraphDirections.actionClockInFriction()

    fun globalNavHelp() = MainGraphDirections.globalNavHelp()

    fun actionAvailabilityV2() = MainGraphDirections.actionAvailabilityV2()

    fun actionMealList() = MainGraphDirections.actionMealList()

    fun actionReportMissingItems() = MainGraphDirections.actionReportMissingItems()

    fun actionDriverCardReminder() = MainGraphDirections.actionDriverCardReminder()

    /**
     * The wrapped line is still a single-expression forwarder, and its return type is inferred in
     * the same way.
     */
    fun actionDriverCardActivationReminder() =
        MainGraphDirections.actionDriverCardActivationReminder()

    fun actionActivateDriverCard() = MainGraphDirections.actionActivateDriverCard()

    fun actionMaxDropoffDistance() = MainGraphDirections.actionMaxDropoffDistance()

    fun actionCloseUnresponsiveDinerComplete() =
        MainGraphDirections.actionCloseUnresponsiveDinerComplete()

    fun globalNavDip() = MainGraphDirections.globalNavDip()

    fun actionPopHomeAddress() = MainGraphDirections.actionPopHomeAddress()

    fun actionCurbFlowReminder() = MainGraphDirections.actionCurbFlowReminder()

    fun actionCanceledOrder() = MainGraphDirections.actionCanceledOrder()

    fun globalNavDeliveryRegion() = MainGraphDirections.globalNavDeliveryRegion()

    fun actionOrderIsMissing() = MainGraphDirections.actionOrderIsMissing()

    fun actionContactFreeDeliveries() = MainGraphDirections.actionContactFreeDeliveries()

    fun actionContactFreeDeliveriesIntro() =
        MainGraphDirections.actionContactFreeDeliveriesIntro()

    /**
     * This is the last forwarder. An action added later to MainGraphDirections cannot be reached
     * through this class until a function with the same name is added here.
     */
    fun actionAddressReminder() = MainGraphDirections.actionAddressReminder()
  }
}
