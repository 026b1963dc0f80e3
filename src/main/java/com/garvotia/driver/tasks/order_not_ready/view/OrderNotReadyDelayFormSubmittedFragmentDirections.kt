/*
 * Supplies navigation targets for the delay-form-submitted screen as NavDirections factories in a
 * companion object. One action, back to the got-order screen, is built locally from a resource id.
 * Every other factory forwards directly to MainGraphDirections, so the result has whatever type
 * and arguments that class gives it. The class keeps no state, and each call returns a new
 * directions object. Only globalNavWebView takes parameters, which it passes through unchanged.
 */
package com.garvotia.driver.tasks.order_not_ready.view

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.garvotia.driver.MainGraphDirections
import com.garvotia.driver.R

/**
 * The private constructor rules out instances, so callers can use only the companion functions.
 */
class OrderNotReadyDelayFormSubmittedFragmentDirections private constructor() {
    companion object {
        /**
         * ActionOnlyNavDirections carries just the action id with an empty arguments bundle.
         * Navigating with it fails at runtime if action_back_to_got_order cannot be reached from
         * the current destination in the nav graph.
         */
        fun actionBackToGotOrder(): NavDirections = ActionOnlyNavDirections(R.id.action_back_to_got_order)

        /**
         * From here on, each function is a one-line call to the function of the same name in
         * MainGraphDirections. Its return type is inferred, so a change to the signature there
         * changes it here too.
         */
        fun actionActivateDriverCard() = MainGraphDirections.actionActivateDriverCard()

        fun actionAddressReminder() = MainGraphDirections.actionAddressReminder()

        fun actionAlcoholReturn() = MainGraphDirections.actionAlcoholReturn()

        fun actionAlcoholReturnInitial() = MainGraphDirections.actionAlcoholReturnInitial()

        fun actionAvailabilityV2() = MainGraphDirections.actionAvailabilityV2()

        fun actionCanceledOrder() = MainGraphDirections.actionCanceledOrder()

        fun actionClockInFriction() = MainGraphDirections.actionClockInFriction()

        fun actionCloseUnresponsiveDinerComplete() = MainGraphDirections.actionCloseUnresponsiveDinerComplete()

        fun actionClosedRestaurant() = MainGraphDirections.actionClosedRestaurant()

        fun actionContactFreeDeliveries() = MainGraphDirections.actionContactFreeDeliveries()

        fun actionContactFreeDeliveriesIntro() = MainGraphDirections.actionContactFreeDeliveriesIntro()

        fun actionCurbFlowReminder() = MainGraphDirections.actionCurbFlowReminder()

        fun actionDinerNotAvailable() = MainGraphDirections.actionDinerNotAvailable()

        fun actionDisposeAlcohol() = MainGraphDirections.actionDisposeAlcohol()

        fun actionDriverCardActivationReminder() = MainGraphDirections.actionDriverCardActivationReminder()

        fun actionDriverCardReminder() = MainGraphDirections.actionDriverCardReminder()

        fun actionExpandedRegionReminder() = MainGraphDirections.actionExpandedRegionReminder()

        fun actionFutureGetOrder() = MainGraphDirections.actionFutureGetOrder()

        fun actionFutureTaskDetails() = MainGraphDirections.actionFutureTaskDetails()

        /**
         * Like its neighbours, this forwards with no arguments. A target that needs arguments
         * would need a new parameter list here, as globalNavWebView has.
         */
        fun actionGetOrder() = MainGraphDirections.actionGetOrder()

        fun actionGetOrderUp() = MainGraphDirections.actionGetOrderUp()

        fun actionGracePeriodReminder() = MainGraphDirections.actionGracePeriodReminder()

        fun actionMapRoute() = MainGraphDirections.actionMapRoute()

        fun actionMaxDropoffDistance() = MainGraphDirections.actionMaxDropoffDistance()

        fun actionMealList() = MainGraphDirections.actionMealList()

        fun actionOrderIsMissing() = MainGraphDirections.actionOrderIsMissing()

        fun actionOrderNotReady() = MainGraphDirections.actionOrderNotReady()

        fun actionPaymentInfo() = MainGraphDirections.actionPaymentInfo()

        fun actionPlaceOrder() = MainGraphDirections.actionPlaceOrder()

        fun actionPlaceOrderUp() = MainGraphDirections.actionPlaceOrderUp()

        fun actionPopHomeAddress() = MainGraphDirections.actionPopHomeAddress()

        fun actionPreferredScheduling() = MainGraphDirections.actionPreferredScheduling()

        fun actionReportMissingItems() = MainGraphDirections.actionReportMissingItems()

        fun actionRestaurantClosedThanks() = MainGraphDirections.actionRestaurantClosedThanks()

        fun actionReturnAlcoholThanks() = MainGraphDirections.actionReturnAlcoholThanks()

        fun actionSafetyGearCheck() = MainGraphDirections.actionSafetyGearCheck()

        fun actionShopAndPayDropoffDetails() = MainGraphDirections.actionShopAndPayDropoffDetails()

        fun actionShopAndPayPickupDetails() = MainGraphDirections.actionShopAndPayPickupDetails()

        /**
         * Removing or renaming an action in MainGraphDirections breaks the matching function here
         * at compile time, because each one is a direct call.
         */
        fun actionShopAndPayUploadReceipt() = MainGraphDirections.actionShopAndPayUploadReceipt()

        fun actionShowShoppingList() = MainGraphDirections.actionShowShoppingList()

        fun actionShowUpdateAddress() = MainGraphDirections.actionShowUpdateAddress()

        fun actionShowWebView() = MainGraphDirections.actionShowWebView()

        fun actionStartReturn() = MainGraphDirections.actionStartReturn()

        fun actionTaskDetails() = MainGraphDirections.actionTaskDetails()

        fun actionTaskDetailsInitial() = MainGraphDirections.actionTaskDetailsInitial()

        fun actionUnavailableItems() = MainGraphDirections.actionUnavailableItems()

        fun actionUnresponsiveDiner() = MainGraphDirections.actionUnresponsiveDiner()

        fun actionUnresponsiveDinerComplete() = MainGraphDirections.actionUnresponsiveDinerComplete()

        fun actionUnresponsiveTimerEnded() = MainGraphDirections.actionUnresponsiveTimerEnded()

        fun actionVerifyReturn() = MainGraphDirections.actionVerifyReturn()

        /**
         * The globalNav functions follow the same one-to-one forwarding as the action functions
         * above.
         */
        fun globalNavAccount() = MainGraphDirections.globalNavAccount()

        fun globalNavBetaInvitation() = MainGraphDirections.globalNavBetaInvitation()

        fun globalNavCashoutRequest() = MainGraphDirections.globalNavCashoutRequest()

        fun globalNavCovid19() = MainGraphDirections.globalNavCovid19()

        fun globalNavDeliveryRegion() = MainGraphDirections.globalNavDeliveryRegion()

        fun globalNavDip() = MainGraphDirections.globalNavDip()

        fun globalNavDisabledComponent() = MainGraphDirections.globalNavDisabledComponent()

        fun globalNavEarnings() = MainGraphDirections.globalNavEarnings()

        fun globalNavExtraPerks() = MainGraphDirections.globalNavExtraPerks()

        fun globalNavHelp() = MainGraphDirections.globalNavHelp()

        fun globalNavInbox() = MainGraphDirections.globalNavInbox()

        fun globalNavMapDetails() = MainGraphDirections.globalNavMapDetails()

        fun globalNavMapFutureDetails() = MainGraphDirections.globalNavMapFutureDetails()

        fun globalNavProfile() = MainGraphDirections.globalNavProfile()

        fun globalNavProgramLevel() = MainGraphDirections.globalNavProgramLevel()

        fun globalNavScheduling() = MainGraphDirections.globalNavScheduling()

        fun globalNavTaskList() = MainGraphDirections.globalNavTaskList()

        /**
         * title and url are passed through in this order, and neither is checked. Both are String,
         * so swapping them at a call site still compiles.
         */
        fun globalNavWebView(title: String, url: String) = MainGraphDirections.globalNavWebView(title, url)
    }
}
