/*
 * Exposes, for the unresponsive-diner timer-ended screen, a set of factory functions that each
 * return a NavDirections by calling the function of the same name on MainGraphDirections. No
 * function adds arguments, logic or state of its own, so callers get exactly the global or action
 * route that the main graph defines. A NavDirections value is what a NavController's navigate call
 * takes to move to the next destination.
 */
package com.garvotia.driver.tasks.unresponsive_diner

import androidx.navigation.NavDirections

import com.garvotia.driver.MainGraphDirections

/**
 * The private constructor stops the class from being instantiated, so it serves only as a
 * namespace. Every entry point lives in the companion object and is called as
 * UnresponsiveDinerTimerEndedFragmentDirections.globalNavHelp() and so on.
 */
class UnresponsiveDinerTimerEndedFragmentDirections private constructor() {
    /**
     * The companion functions hold no state, so they can be called in any order and any number of
     * times. Each call simply returns whatever the matching MainGraphDirections function builds.
     */
    companion object {
        /**
         * The globalNav functions in this group take no arguments, so nothing from this screen is
         * passed along; any data their directions carry comes from MainGraphDirections.
         */
        fun globalNavDip(): NavDirections = MainGraphDirections.globalNavDip()

        fun globalNavInbox(): NavDirections = MainGraphDirections.globalNavInbox()

        fun globalNavAccount(): NavDirections = MainGraphDirections.globalNavAccount()

        fun globalNavHelp(): NavDirections = MainGraphDirections.globalNavHelp()

        fun globalNavEarnings(): NavDirections = MainGraphDirections.globalNavEarnings()

        fun globalNavExtraPerks(): NavDirections = MainGraphDirections.globalNavExtraPerks()

        fun globalNavProgramLevel(): NavDirections = MainGraphDirections.globalNavProgramLevel()

        fun globalNavCashoutRequest(): NavDirections = MainGraphDirections.globalNavCashoutRequest()

        fun globalNavProfile(): NavDirections = MainGraphDirections.globalNavProfile()

        /**
         * This is the only entry here that takes parameters. Title and url are forwarded unchanged
         * and in that order, so swapping them at a call site would show the url as the title.
         * Neither value is checked for emptiness here.
         */
        fun globalNavWebView(title: String, url: String): NavDirections = MainGraphDirections.globalNavWebView(title, url)

        fun globalNavBetaInvitation(): NavDirections = MainGraphDirections.globalNavBetaInvitation()

        fun globalNavMapDetails(): NavDirections = MainGraphDirections.globalNavMapDetails()

        fun globalNavTaskList(): NavDirections = MainGraphDirections.globalNavTaskList()

        fun globalNavDeliveryRegion(): NavDirections = MainGraphDirections.globalNavDeliveryRegion()

        fun globalNavMapFutureDetails(): NavDirections = MainGraphDirections.globalNavMapFutureDetails()

        fun globalNavScheduling(): NavDirections = MainGraphDirections.globalNavScheduling()

        fun globalNavDisabledComponent(): NavDirections = MainGraphDirections.globalNavDisabledComponent()

        fun globalNavCovid19(): NavDirections = MainGraphDirections.globalNavCovid19()

        /**
         * The action functions from here down use the same one-line delegation. A new route needs
         * its matching function on MainGraphDirections first, because each call here is resolved
         * against that class at compile time.
         */
        fun actionActivateDriverCard(): NavDirections = MainGraphDirections.actionActivateDriverCard()

        fun actionAddressReminder(): NavDirections = MainGraphDirections.actionAddressReminder()

        fun actionAlcoholReturn(): NavDirections = MainGraphDirections.actionAlcoholReturn()

        fun actionAlcoholReturnInitial(): NavDirections = MainGraphDirections.actionAlcoholReturnInitial()

        fun actionAvailabilityV2(): NavDirections = MainGraphDirections.actionAvailabilityV2()

        fun actionCanceledOrder(): NavDirections = MainGraphDirections.actionCanceledOrder()

        fun actionCurbFlowReminder(): NavDirections = MainGraphDirections.actionCurbFlowReminder()

        fun actionClockInFriction(): NavDirections = MainGraphDirections.actionClockInFriction()

        /**
         * This is a different route from actionUnresponsiveDinerComplete further down. Each
         * forwards to its own MainGraphDirections function, so the name must be matched exactly.
         */
        fun actionCloseUnresponsiveDinerComplete(): NavDirections = MainGraphDirections.actionCloseUnresponsiveDinerComplete()

        fun actionContactFreeDeliveries(): NavDirections = MainGraphDirections.actionContactFreeDeliveries()

        fun actionContactFreeDeliveriesIntro(): NavDirections = MainGraphDirections.actionContactFreeDeliveriesIntro()

        fun actionClosedRestaurant(): NavDirections = MainGraphDirections.actionClosedRestaurant()

        fun actionDinerNotAvailable(): NavDirections = MainGraphDirections.actionDinerNotAvailable()

        fun actionDisposeAlcohol(): NavDirections = MainGraphDirections.actionDisposeAlcohol()

        fun actionDriverCardActivationReminder(): NavDirections = MainGraphDirections.actionDriverCardActivationReminder()

        fun actionExpandedRegionReminder(): NavDirections = MainGraphDirections.actionExpandedRegionReminder()

        fun actionDriverCardReminder(): NavDirections = MainGraphDirections.actionDriverCardReminder()

        fun actionFutureGetOrder(): NavDirections = MainGraphDirections.actionFutureGetOrder()

        fun actionFutureTaskDetails(): NavDirections = MainGraphDirections.actionFutureTaskDetails()

        fun actionGetOrder(): NavDirections = MainGraphDirections.actionGetOrder()

        fun actionGetOrderUp(): NavDirections = MainGraphDirections.actionGetOrderUp()

        fun actionGracePeriodReminder(): NavDirections = MainGraphDirections.actionGracePeriodReminder()

        fun actionMapRoute(): NavDirections = MainGraphDirections.actionMapRoute()

        fun actionMaxDropoffDistance(): NavDirections = MainGraphDirections.actionMaxDropoffDistance()

        fun actionOrderIsMissing(): NavDirections = MainGraphDirections.actionOrderIsMissing()

        fun actionOrderNotReady(): NavDirections = MainGraphDirections.actionOrderNotReady()

        fun actionMealList(): NavDirections = MainGraphDirections.actionMealList()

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
         * Unlike globalNavWebView above, this takes no title or url, so it cannot pass page data
         * from this screen.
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
    }
}
