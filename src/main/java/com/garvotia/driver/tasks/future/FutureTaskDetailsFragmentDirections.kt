/*
 * Supplies the navigation directions used from one screen, with each function forwarding straight
 * to its namesake on MainGraphDirections and returning that result untouched. There is no state,
 * no argument building and no required call order. globalNavWebView is the only function with
 * parameters. Because each body is a single delegating expression, keeping this list in step with
 * MainGraphDirections is manual: a new main-graph action is unavailable here until a forwarder is
 * added, and a removed one makes its forwarder fail to compile.
 */
package com.garvotia.driver.tasks.future

import com.garvotia.driver.MainGraphDirections

/**
 * With the only constructor private, no instance can exist, and everything is reached statically
 * through the companion, for example FutureTaskDetailsFragmentDirections.actionTaskDetails().
 */
class FutureTaskDetailsFragmentDirections private constructor() {
  companion object {
    /**
     * Return types are inferred from the expression bodies, so they track MainGraphDirections
     * exactly and change whenever a delegated function's type changes.
     */
    fun actionFutureTaskDetails() = MainGraphDirections.actionFutureTaskDetails()

    fun actionActivateDriverCard() = MainGraphDirections.actionActivateDriverCard()

    fun actionTaskDetails() = MainGraphDirections.actionTaskDetails()

    fun actionTaskDetailsInitial() = MainGraphDirections.actionTaskDetailsInitial()

    fun actionStartReturn() = MainGraphDirections.actionStartReturn()

    fun actionSafetyGearCheck() = MainGraphDirections.actionSafetyGearCheck()

    fun globalNavCovid19() = MainGraphDirections.globalNavCovid19()

    fun actionDriverCardActivationReminder() =
        MainGraphDirections.actionDriverCardActivationReminder()

    fun actionMaxDropoffDistance() = MainGraphDirections.actionMaxDropoffDistance()

    fun actionCloseUnresponsiveDinerComplete() =
        MainGraphDirections.actionCloseUnresponsiveDinerComplete()

    fun actionDriverCardReminder() = MainGraphDirections.actionDriverCardReminder()

    fun actionAlcoholReturnInitial() = MainGraphDirections.actionAlcoholReturnInitial()

    fun actionAddressReminder() = MainGraphDirections.actionAddressReminder()

    fun actionClosedRestaurant() = MainGraphDirections.actionClosedRestaurant()

    fun actionReportMissingItems() = MainGraphDirections.actionReportMissingItems()

    fun actionRestaurantClosedThanks() = MainGraphDirections.actionRestaurantClosedThanks()

    fun actionUnresponsiveDinerComplete() = MainGraphDirections.actionUnresponsiveDinerComplete()

    fun actionOrderNotReady() = MainGraphDirections.actionOrderNotReady()

    fun actionAlcoholReturn() = MainGraphDirections.actionAlcoholReturn()

    fun actionPopHomeAddress() = MainGraphDirections.actionPopHomeAddress()

    fun actionGracePeriodReminder() = MainGraphDirections.actionGracePeriodReminder()

    fun actionContactFreeDeliveriesIntro() =
        MainGraphDirections.actionContactFreeDeliveriesIntro()

    fun actionOrderIsMissing() = MainGraphDirections.actionOrderIsMissing()

    fun actionVerifyReturn() = MainGraphDirections.actionVerifyReturn()

    fun actionMapRoute() = MainGraphDirections.actionMapRoute()

    fun actionCurbFlowReminder() = MainGraphDirections.actionCurbFlowReminder()

    fun actionExpandedRegionReminder() = MainGraphDirections.actionExpandedRegionReminder()

    fun actionClockInFriction() = MainGraphDirections.actionClockInFriction()

    fun actionPaymentInfo() = MainGraphDirections.actionPaymentInfo()

    fun actionPlaceOrderUp() = MainGraphDirections.actionPlaceOrderUp()

    fun actionPlaceOrder() = MainGraphDirections.actionPlaceOrder()

    fun actionDinerNotAvailable() = MainGraphDirections.actionDinerNotAvailable()

    fun actionPreferredScheduling() = MainGraphDirections.actionPreferredScheduling()

    fun actionContactFreeDeliveries() = MainGraphDirections.actionContactFreeDeliveries()

    fun actionCanceledOrder() = MainGraphDirections.actionCanceledOrder()

    fun actionShowUpdateAddress() = MainGraphDirections.actionShowUpdateAddress()

    fun actionShowWebView() = MainGraphDirections.actionShowWebView()

    fun actionMealList() = MainGraphDirections.actionMealList()

    fun actionShowShoppingList() = MainGraphDirections.actionShowShoppingList()

    fun actionGetOrder() = MainGraphDirections.actionGetOrder()

    fun actionGetOrderUp() = MainGraphDirections.actionGetOrderUp()

    fun actionFutureGetOrder() = MainGraphDirections.actionFutureGetOrder()

    fun actionReturnAlcoholThanks() = MainGraphDirections.actionReturnAlcoholThanks()

    fun actionDisposeAlcohol() = MainGraphDirections.actionDisposeAlcohol()

    fun actionAvailabilityV2() = MainGraphDirections.actionAvailabilityV2()

    fun actionUnavailableItems() = MainGraphDirections.actionUnavailableItems()

    fun actionUnresponsiveDiner() = MainGraphDirections.actionUnresponsiveDiner()

    fun actionUnresponsiveTimerEnded() = MainGraphDirections.actionUnresponsiveTimerEnded()

    fun actionShopAndPayPickupDetails() = MainGraphDirections.actionShopAndPayPickupDetails()

    fun actionShopAndPayDropoffDetails() = MainGraphDirections.actionShopAndPayDropoffDetails()

    fun actionShopAndPayUploadReceipt() = MainGraphDirections.actionShopAndPayUploadReceipt()

    fun globalNavMapDetails() = MainGraphDirections.globalNavMapDetails()

    /**
     * Both parameters are String and are passed on in the same order, so a call site that swaps
     * title and url still compiles, and nothing here inspects or alters either value.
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
