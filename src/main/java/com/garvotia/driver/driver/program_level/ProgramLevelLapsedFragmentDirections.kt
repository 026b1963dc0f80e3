/*
 * Supplies navigation directions for the lapsed program-level screen by returning, unchanged, the
 * NavDirections that MainGraphDirections builds for the main graph's shared actions. Every
 * function in the companion object forwards to the MainGraphDirections function of the same name,
 * passing the same arguments. A caller can therefore ask this class for any of these main-graph
 * actions without referring to the graph class itself. No state is kept between calls and no call
 * order is required. An action added to MainGraphDirections can be reached through this class only
 * once a matching forwarder is added here.
 */
package com.garvotia.driver.driver.program_level

import androidx.navigation.NavDirections

import com.garvotia.driver.MainGraphDirections

/**
 * The private constructor means the class is never instantiated. Callers reach every function
 * through the companion object, for example ProgramLevelLapsedFragmentDirections.actionGetOrder().
 */
class ProgramLevelLapsedFragmentDirections private constructor() {
  companion object {
    /**
     * Takes no arguments and passes none, so the result is whatever MainGraphDirections builds for
     * this action. A change to the destination or its arguments belongs in MainGraphDirections,
     * not here. All the following no-argument functions work the same way.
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

    fun actionShopAndPayDropoffDetails(): NavDirections = MainGraphDirections.actionShopAndPayDropoffDetails()

    fun actionShopAndPayPickupDetails(): NavDirections = MainGraphDirections.actionShopAndPayPickupDetails()

    fun actionShopAndPayUploadReceipt(): NavDirections = MainGraphDirections.actionShopAndPayUploadReceipt()

    fun actionShowShoppingList(): NavDirections = MainGraphDirections.actionShowShoppingList()

    fun actionShowUpdateAddress(): NavDirections = MainGraphDirections.actionShowUpdateAddress()

    /**
     * This one takes no arguments, unlike globalNavWebView at the end of the companion, which
     * carries a title and a url. Picking the wrong one of the two changes which action runs and
     * what data reaches the destination.
     */
    fun actionShowWebView(): NavDirections = MainGraphDirections.actionShowWebView()

    fun actionStartReturn(): NavDirections = MainGraphDirections.actionStartReturn()

    fun actionTaskDetails(): NavDirections = MainGraphDirections.actionTaskDetails()

    fun actionTaskDetailsInitial(): NavDirections = MainGraphDirections.actionTaskDetailsInitial()

    fun actionUnavailableItems(): NavDirections = MainGraphDirections.actionUnavailableItems()

    fun actionUnresponsiveDiner(): NavDirections = MainGraphDirections.actionUnresponsiveDiner()

    fun actionUnresponsiveDinerComplete(): NavDirections = MainGraphDirections.actionUnresponsiveDinerComplete()

    fun actionUnresponsiveTimerEnded(): NavDirections = MainGraphDirections.actionUnresponsiveTimerEnded()

    fun actionVerifyReturn(): NavDirections = MainGraphDirections.actionVerifyReturn()

    /**
     * The globalNav functions follow the same forwarding rule as the action functions above. The
     * split is only in naming, and nothing in this class treats the two groups differently.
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
     * This is the only forwarder in this class that takes arguments. Title and url go to
     * MainGraphDirections.globalNavWebView in the same order and are not checked here. Both are
     * Strings, so swapping them in this call would compile and silently swap them in the built
     * directions.
     */
    fun globalNavWebView(title: String, url: String): NavDirections =
        MainGraphDirections.globalNavWebView(title, url)
  }
}
