/*
 * Gives code that navigates from PayDetailFragment a set of NavDirections factories, one for each
 * main graph action. Each companion function passes the call straight to the function of the same
 * name in MainGraphDirections and returns its result unchanged. The graph's shared actions can
 * therefore be reached through this fragment's own directions class. Only globalNavWebView takes
 * arguments.
 */
package com.garvotia.driver.pay.version3.view

import androidx.navigation.NavDirections
import com.garvotia.driver.MainGraphDirections

/**
 * The private constructor stops instances from being made, so every factory is called on the
 * companion, as in PayDetailFragmentDirections.actionGetOrder().
 */
class PayDetailFragmentDirections private constructor() {
  companion object {
    /**
     * Adds no arguments of its own, as with every action below. The direction returned is whatever
     * MainGraphDirections.actionActivateDriverCard builds, so a change to that action in the graph
     * shows up here without edits.
     */
    fun actionActivateDriverCard(): NavDirections =
        MainGraphDirections.actionActivateDriverCard()

    fun actionAddressReminder(): NavDirections = MainGraphDirections.actionAddressReminder()

    /**
     * actionAlcoholReturn and actionAlcoholReturnInitial each map to their own main graph action.
     * If either is renamed in MainGraphDirections, this delegate stops compiling until its call is
     * renamed too.
     */
    fun actionAlcoholReturn(): NavDirections = MainGraphDirections.actionAlcoholReturn()

    fun actionAlcoholReturnInitial(): NavDirections =
        MainGraphDirections.actionAlcoholReturnInitial()

    fun actionAvailabilityV2(): NavDirections = MainGraphDirections.actionAvailabilityV2()

    fun actionCanceledOrder(): NavDirections = MainGraphDirections.actionCanceledOrder()

    fun actionClockInFriction(): NavDirections = MainGraphDirections.actionClockInFriction()

    /**
     * This and actionUnresponsiveDinerComplete further down call different MainGraphDirections
     * functions, so they are not two names for one action.
     */
    fun actionCloseUnresponsiveDinerComplete(): NavDirections =
        MainGraphDirections.actionCloseUnresponsiveDinerComplete()

    fun actionClosedRestaurant(): NavDirections = MainGraphDirections.actionClosedRestaurant()

    fun actionContactFreeDeliveries(): NavDirections =
        MainGraphDirections.actionContactFreeDeliveries()

    fun actionContactFreeDeliveriesIntro(): NavDirections =
        MainGraphDirections.actionContactFreeDeliveriesIntro()

    fun actionCurbFlowReminder(): NavDirections = MainGraphDirections.actionCurbFlowReminder()

    fun actionDinerNotAvailable(): NavDirections = MainGraphDirections.actionDinerNotAvailable()

    fun actionDisposeAlcohol(): NavDirections = MainGraphDirections.actionDisposeAlcohol()

    fun actionDriverCardActivationReminder(): NavDirections =
        MainGraphDirections.actionDriverCardActivationReminder()

    fun actionDriverCardReminder(): NavDirections = MainGraphDirections.actionDriverCardReminder()

    fun actionExpandedRegionReminder(): NavDirections =
        MainGraphDirections.actionExpandedRegionReminder()

    /**
     * The future and plain variants, actionFutureGetOrder and actionGetOrder, and
     * actionFutureTaskDetails and actionTaskDetails, each keep their own graph action.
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

    /**
     * The Up variants of place order and get order are separate delegates from the plain ones.
     */
    fun actionPlaceOrder(): NavDirections = MainGraphDirections.actionPlaceOrder()

    fun actionPlaceOrderUp(): NavDirections = MainGraphDirections.actionPlaceOrderUp()

    fun actionPopHomeAddress(): NavDirections = MainGraphDirections.actionPopHomeAddress()

    fun actionPreferredScheduling(): NavDirections = MainGraphDirections.actionPreferredScheduling()

    fun actionReportMissingItems(): NavDirections = MainGraphDirections.actionReportMissingItems()

    fun actionRestaurantClosedThanks(): NavDirections =
        MainGraphDirections.actionRestaurantClosedThanks()

    fun actionReturnAlcoholThanks(): NavDirections = MainGraphDirections.actionReturnAlcoholThanks()

    fun actionSafetyGearCheck(): NavDirections = MainGraphDirections.actionSafetyGearCheck()

    /**
     * The three ShopAndPay factories are related by name only. Each one delegates on its own, and
     * none needs another to have been called first.
     */
    fun actionShopAndPayDropoffDetails(): NavDirections =
        MainGraphDirections.actionShopAndPayDropoffDetails()

    fun actionShopAndPayPickupDetails(): NavDirections =
        MainGraphDirections.actionShopAndPayPickupDetails()

    fun actionShopAndPayUploadReceipt(): NavDirections =
        MainGraphDirections.actionShopAndPayUploadReceipt()

    fun actionShowShoppingList(): NavDirections = MainGraphDirections.actionShowShoppingList()

    fun actionShowUpdateAddress(): NavDirections = MainGraphDirections.actionShowUpdateAddress()

    fun actionShowWebView(): NavDirections = MainGraphDirections.actionShowWebView()

    fun actionStartReturn(): NavDirections = MainGraphDirections.actionStartReturn()

    fun actionTaskDetails(): NavDirections = MainGraphDirections.actionTaskDetails()

    /**
     * actionTaskDetailsInitial, like actionAlcoholReturnInitial, is a graph action distinct from
     * its plain counterpart.
     */
    fun actionTaskDetailsInitial(): NavDirections = MainGraphDirections.actionTaskDetailsInitial()

    fun actionUnavailableItems(): NavDirections = MainGraphDirections.actionUnavailableItems()

    fun actionUnresponsiveDiner(): NavDirections = MainGraphDirections.actionUnresponsiveDiner()

    fun actionUnresponsiveDinerComplete(): NavDirections =
        MainGraphDirections.actionUnresponsiveDinerComplete()

    fun actionUnresponsiveTimerEnded(): NavDirections =
        MainGraphDirections.actionUnresponsiveTimerEnded()

    fun actionVerifyReturn(): NavDirections = MainGraphDirections.actionVerifyReturn()

    /**
     * From here on the names start with globalNav rather than action, matching
     * MainGraphDirections, while the delegation stays the same.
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
     * This is the only factory with parameters. Title and url are passed on in the same order, and
     * since both are String, swapping them at a call site would not be caught by the compiler.
     */
    fun globalNavWebView(title: String, url: String): NavDirections =
        MainGraphDirections.globalNavWebView(title, url)
  }
}
