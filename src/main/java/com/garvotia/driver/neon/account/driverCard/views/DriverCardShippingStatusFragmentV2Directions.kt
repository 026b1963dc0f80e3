/*
 * Gives the shipping-status screen NavDirections for a set of navigation actions and global
 * destinations. Every function forwards to the function of the same name on MainGraphDirections
 * and returns its result unchanged, so the destinations and arguments are defined there. Only
 * globalNavWebView takes arguments: a title and a url, passed through in that order. All the other
 * functions take none.
 */
package com.garvotia.driver.neon.account.driverCard.views

import androidx.navigation.NavDirections

import com.garvotia.driver.MainGraphDirections

/**
 * The private constructor means there are no instances; callers use the companion functions
 * directly, for example DriverCardShippingStatusFragmentV2Directions.actionGetOrder().
 */
class DriverCardShippingStatusFragmentV2Directions private constructor() {
  companion object {
    /**
     * The action functions return MainGraphDirections' directions unchanged, so a destination
     * change made there applies here without edits.
     */
    public fun actionActivateDriverCard(): NavDirections =
        MainGraphDirections.actionActivateDriverCard()

    public fun actionAddressReminder(): NavDirections = MainGraphDirections.actionAddressReminder()

    public fun actionAlcoholReturn(): NavDirections = MainGraphDirections.actionAlcoholReturn()

    public fun actionAlcoholReturnInitial(): NavDirections =
        MainGraphDirections.actionAlcoholReturnInitial()

    public fun actionAvailabilityV2(): NavDirections = MainGraphDirections.actionAvailabilityV2()

    public fun actionCanceledOrder(): NavDirections = MainGraphDirections.actionCanceledOrder()

    public fun actionClockInFriction(): NavDirections = MainGraphDirections.actionClockInFriction()

    public fun actionCloseUnresponsiveDinerComplete(): NavDirections =
        MainGraphDirections.actionCloseUnresponsiveDinerComplete()

    public fun actionClosedRestaurant(): NavDirections = MainGraphDirections.actionClosedRestaurant()

    public fun actionContactFreeDeliveries(): NavDirections =
        MainGraphDirections.actionContactFreeDeliveries()

    public fun actionContactFreeDeliveriesIntro(): NavDirections =
        MainGraphDirections.actionContactFreeDeliveriesIntro()

    public fun actionCurbFlowReminder(): NavDirections = MainGraphDirections.actionCurbFlowReminder()

    public fun actionDinerNotAvailable(): NavDirections = MainGraphDirections.actionDinerNotAvailable()

    public fun actionDisposeAlcohol(): NavDirections = MainGraphDirections.actionDisposeAlcohol()

    public fun actionDriverCardActivationReminder(): NavDirections =
        MainGraphDirections.actionDriverCardActivationReminder()

    public fun actionDriverCardReminder(): NavDirections = MainGraphDirections.actionDriverCardReminder()

    public fun actionExpandedRegionReminder(): NavDirections =
        MainGraphDirections.actionExpandedRegionReminder()

    public fun actionFutureGetOrder(): NavDirections = MainGraphDirections.actionFutureGetOrder()

    public fun actionFutureTaskDetails(): NavDirections = MainGraphDirections.actionFutureTaskDetails()

    public fun actionGetOrder(): NavDirections = MainGraphDirections.actionGetOrder()

    public fun actionGetOrderUp(): NavDirections = MainGraphDirections.actionGetOrderUp()

    public fun actionGracePeriodReminder(): NavDirections = MainGraphDirections.actionGracePeriodReminder()

    public fun actionMapRoute(): NavDirections = MainGraphDirections.actionMapRoute()

    public fun actionMaxDropoffDistance(): NavDirections = MainGraphDirections.actionMaxDropoffDistance()

    public fun actionMealList(): NavDirections = MainGraphDirections.actionMealList()

    public fun actionOrderIsMissing(): NavDirections = MainGraphDirections.actionOrderIsMissing()

    public fun actionOrderNotReady(): NavDirections = MainGraphDirections.actionOrderNotReady()

    public fun actionPaymentInfo(): NavDirections = MainGraphDirections.actionPaymentInfo()

    public fun actionPlaceOrder(): NavDirections = MainGraphDirections.actionPlaceOrder()

    public fun actionPlaceOrderUp(): NavDirections = MainGraphDirections.actionPlaceOrderUp()

    public fun actionPopHomeAddress(): NavDirections = MainGraphDirections.actionPopHomeAddress()

    public fun actionPreferredScheduling(): NavDirections = MainGraphDirections.actionPreferredScheduling()

    public fun actionReportMissingItems(): NavDirections = MainGraphDirections.actionReportMissingItems()

    public fun actionRestaurantClosedThanks(): NavDirections =
        MainGraphDirections.actionRestaurantClosedThanks()

    public fun actionReturnAlcoholThanks(): NavDirections = MainGraphDirections.actionReturnAlcoholThanks()

    public fun actionSafetyGearCheck(): NavDirections = MainGraphDirections.actionSafetyGearCheck()

    public fun actionShopAndPayDropoffDetails(): NavDirections =
        MainGraphDirections.actionShopAndPayDropoffDetails()

    public fun actionShopAndPayPickupDetails(): NavDirections =
        MainGraphDirections.actionShopAndPayPickupDetails()

    public fun actionShopAndPayUploadReceipt(): NavDirections =
        MainGraphDirections.actionShopAndPayUploadReceipt()

    public fun actionShowShoppingList(): NavDirections = MainGraphDirections.actionShowShoppingList()

    public fun actionShowUpdateAddress(): NavDirections = MainGraphDirections.actionShowUpdateAddress()

    public fun actionShowWebView(): NavDirections = MainGraphDirections.actionShowWebView()

    public fun actionStartReturn(): NavDirections = MainGraphDirections.actionStartReturn()

    public fun actionTaskDetails(): NavDirections = MainGraphDirections.actionTaskDetails()

    public fun actionTaskDetailsInitial(): NavDirections = MainGraphDirections.actionTaskDetailsInitial()

    public fun actionUnavailableItems(): NavDirections = MainGraphDirections.actionUnavailableItems()

    public fun actionUnresponsiveDiner(): NavDirections = MainGraphDirections.actionUnresponsiveDiner()

    public fun actionUnresponsiveDinerComplete(): NavDirections =
        MainGraphDirections.actionUnresponsiveDinerComplete()

    public fun actionUnresponsiveTimerEnded(): NavDirections =
        MainGraphDirections.actionUnresponsiveTimerEnded()

    public fun actionVerifyReturn(): NavDirections = MainGraphDirections.actionVerifyReturn()

    /**
     * The globalNav functions follow the same pass-through pattern as the action functions above.
     */
    public fun globalNavAccount(): NavDirections = MainGraphDirections.globalNavAccount()

    public fun globalNavBetaInvitation(): NavDirections = MainGraphDirections.globalNavBetaInvitation()

    public fun globalNavCashoutRequest(): NavDirections = MainGraphDirections.globalNavCashoutRequest()

    public fun globalNavCovid19(): NavDirections = MainGraphDirections.globalNavCovid19()

    public fun globalNavDeliveryRegion(): NavDirections = MainGraphDirections.globalNavDeliveryRegion()

    public fun globalNavDip(): NavDirections = MainGraphDirections.globalNavDip()

    public fun globalNavDisabledComponent(): NavDirections = MainGraphDirections.globalNavDisabledComponent()

    public fun globalNavEarnings(): NavDirections = MainGraphDirections.globalNavEarnings()

    public fun globalNavExtraPerks(): NavDirections = MainGraphDirections.globalNavExtraPerks()

    public fun globalNavHelp(): NavDirections = MainGraphDirections.globalNavHelp()

    public fun globalNavInbox(): NavDirections = MainGraphDirections.globalNavInbox()

    public fun globalNavMapDetails(): NavDirections = MainGraphDirections.globalNavMapDetails()

    public fun globalNavMapFutureDetails(): NavDirections = MainGraphDirections.globalNavMapFutureDetails()

    public fun globalNavProfile(): NavDirections = MainGraphDirections.globalNavProfile()

    public fun globalNavProgramLevel(): NavDirections = MainGraphDirections.globalNavProgramLevel()

    public fun globalNavScheduling(): NavDirections = MainGraphDirections.globalNavScheduling()

    public fun globalNavTaskList(): NavDirections = MainGraphDirections.globalNavTaskList()

    /**
     * Arguments go on unchanged in the same order, title first and url second, so swapping them at
     * a call site would not be caught by the types.
     */
    public fun globalNavWebView(title: String, url: String): NavDirections =
        MainGraphDirections.globalNavWebView(title, url)
  }
}
