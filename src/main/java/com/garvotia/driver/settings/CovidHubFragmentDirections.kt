/*
 * Exposes, under the Covid hub screen's directions class, a set of navigation actions that each
 * return the NavDirections built by the same-named function of MainGraphDirections. No action
 * adds, drops or changes arguments: only globalNavWebView takes parameters, and it hands title and
 * url straight through. The class keeps no state and cannot be instantiated, so every call goes
 * through the companion object and does not depend on any earlier call. The destination and
 * argument bundle of each action are therefore defined entirely by MainGraphDirections.
 */
package com.garvotia.driver.settings

import androidx.navigation.NavDirections
import com.garvotia.driver.MainGraphDirections

/**
 * The private constructor leaves the companion functions as the only way in, since there is
 * nothing per-instance to hold.
 */
class CovidHubFragmentDirections private constructor() {
    /**
     * Companion members are called on the class name, e.g.
     * CovidHubFragmentDirections.globalNavEarnings(), which returns whatever
     * MainGraphDirections.globalNavEarnings() returns.
     */
    companion object {
        fun globalNavDeliveryRegion(): NavDirections = MainGraphDirections.globalNavDeliveryRegion()

        fun globalNavDisabledComponent(): NavDirections = MainGraphDirections.globalNavDisabledComponent()

        fun globalNavEarnings(): NavDirections = MainGraphDirections.globalNavEarnings()

        /**
         * Both parameters are String, so passing url before title would still compile; the order
         * here must match MainGraphDirections.globalNavWebView, which receives title first and url
         * second.
         */
        fun globalNavWebView(title: String, url: String): NavDirections = MainGraphDirections.globalNavWebView(title, url)

        fun globalNavTaskList(): NavDirections = MainGraphDirections.globalNavTaskList()

        /**
         * actionFutureGetOrder and actionGetOrder forward to two different MainGraphDirections
         * functions, so choosing between them picks a different action rather than a variant of
         * one.
         */
        fun actionFutureGetOrder(): NavDirections = MainGraphDirections.actionFutureGetOrder()

        fun actionGetOrder(): NavDirections = MainGraphDirections.actionGetOrder()

        fun globalNavDip(): NavDirections = MainGraphDirections.globalNavDip()

        fun actionFutureTaskDetails(): NavDirections = MainGraphDirections.actionFutureTaskDetails()

        fun actionTaskDetails(): NavDirections = MainGraphDirections.actionTaskDetails()

        /**
         * actionTaskDetailsInitial is its own forwarding entry, separate from actionTaskDetails
         * above, and neither takes arguments here.
         */
        fun actionTaskDetailsInitial(): NavDirections = MainGraphDirections.actionTaskDetailsInitial()

        fun actionAlcoholReturn(): NavDirections = MainGraphDirections.actionAlcoholReturn()

        fun actionVerifyReturn(): NavDirections = MainGraphDirections.actionVerifyReturn()

        fun actionStartReturn(): NavDirections = MainGraphDirections.actionStartReturn()

        /**
         * actionAlcoholReturnInitial forwards to a different MainGraphDirections function than
         * actionAlcoholReturn, so the two are not interchangeable.
         */
        fun actionAlcoholReturnInitial(): NavDirections = MainGraphDirections.actionAlcoholReturnInitial()

        fun actionReturnAlcoholThanks(): NavDirections = MainGraphDirections.actionReturnAlcoholThanks()

        fun actionUnresponsiveTimerEnded(): NavDirections = MainGraphDirections.actionUnresponsiveTimerEnded()

        fun actionCloseUnresponsiveDinerComplete(): NavDirections = MainGraphDirections.actionCloseUnresponsiveDinerComplete()

        fun actionDisposeAlcohol(): NavDirections = MainGraphDirections.actionDisposeAlcohol()

        fun actionAddressReminder(): NavDirections = MainGraphDirections.actionAddressReminder()

        fun globalNavScheduling(): NavDirections = MainGraphDirections.globalNavScheduling()

        fun globalNavInbox(): NavDirections = MainGraphDirections.globalNavInbox()

        fun actionCanceledOrder(): NavDirections = MainGraphDirections.actionCanceledOrder()

        fun actionContactFreeDeliveries(): NavDirections = MainGraphDirections.actionContactFreeDeliveries()

        fun actionContactFreeDeliveriesIntro(): NavDirections = MainGraphDirections.actionContactFreeDeliveriesIntro()

        fun actionPreferredScheduling(): NavDirections = MainGraphDirections.actionPreferredScheduling()

        fun actionMealList(): NavDirections = MainGraphDirections.actionMealList()

        fun globalNavMapFutureDetails(): NavDirections = MainGraphDirections.globalNavMapFutureDetails()

        fun globalNavProfile(): NavDirections = MainGraphDirections.globalNavProfile()

        fun globalNavHelp(): NavDirections = MainGraphDirections.globalNavHelp()

        fun globalNavMapDetails(): NavDirections = MainGraphDirections.globalNavMapDetails()

        fun actionMapRoute(): NavDirections = MainGraphDirections.actionMapRoute()

        fun globalNavCashoutRequest(): NavDirections = MainGraphDirections.globalNavCashoutRequest()

        fun actionAvailabilityV2(): NavDirections = MainGraphDirections.actionAvailabilityV2()

        fun actionDriverCardActivationReminder(): NavDirections = MainGraphDirections.actionDriverCardActivationReminder()

        fun actionClosedRestaurant(): NavDirections = MainGraphDirections.actionClosedRestaurant()

        /**
         * actionGetOrderUp and actionPlaceOrderUp are separate from actionGetOrder and
         * actionPlaceOrder, because each name here maps one-to-one to the MainGraphDirections
         * function of the same name.
         */
        fun actionGetOrderUp(): NavDirections = MainGraphDirections.actionGetOrderUp()

        fun actionPlaceOrderUp(): NavDirections = MainGraphDirections.actionPlaceOrderUp()

        fun actionUnavailableItems(): NavDirections = MainGraphDirections.actionUnavailableItems()

        fun actionReportMissingItems(): NavDirections = MainGraphDirections.actionReportMissingItems()

        fun actionPlaceOrder(): NavDirections = MainGraphDirections.actionPlaceOrder()

        fun actionOrderNotReady(): NavDirections = MainGraphDirections.actionOrderNotReady()

        fun actionExpandedRegionReminder(): NavDirections = MainGraphDirections.actionExpandedRegionReminder()

        fun actionDriverCardReminder(): NavDirections = MainGraphDirections.actionDriverCardReminder()

        fun actionUnresponsiveDiner(): NavDirections = MainGraphDirections.actionUnresponsiveDiner()

        fun actionGracePeriodReminder(): NavDirections = MainGraphDirections.actionGracePeriodReminder()

        fun actionShowUpdateAddress(): NavDirections = MainGraphDirections.actionShowUpdateAddress()

        /**
         * Unlike globalNavWebView, this action forwards no title or url, so it carries only what
         * MainGraphDirections.actionShowWebView builds on its own.
         */
        fun actionShowWebView(): NavDirections = MainGraphDirections.actionShowWebView()

        fun actionPaymentInfo(): NavDirections = MainGraphDirections.actionPaymentInfo()

        fun actionShopAndPayPickupDetails(): NavDirections = MainGraphDirections.actionShopAndPayPickupDetails()

        fun actionShopAndPayUploadReceipt(): NavDirections = MainGraphDirections.actionShopAndPayUploadReceipt()

        fun actionShopAndPayDropoffDetails(): NavDirections = MainGraphDirections.actionShopAndPayDropoffDetails()

        fun actionShowShoppingList(): NavDirections = MainGraphDirections.actionShowShoppingList()

        fun actionOrderIsMissing(): NavDirections = MainGraphDirections.actionOrderIsMissing()

        fun actionSafetyGearCheck(): NavDirections = MainGraphDirections.actionSafetyGearCheck()

        fun actionCurbFlowReminder(): NavDirections = MainGraphDirections.actionCurbFlowReminder()

        fun actionPopHomeAddress(): NavDirections = MainGraphDirections.actionPopHomeAddress()

        /**
         * actionUnresponsiveDinerComplete and actionCloseUnresponsiveDinerComplete forward to two
         * distinct functions despite their similar names.
         */
        fun actionUnresponsiveDinerComplete(): NavDirections = MainGraphDirections.actionUnresponsiveDinerComplete()

        fun actionRestaurantClosedThanks(): NavDirections = MainGraphDirections.actionRestaurantClosedThanks()

        fun globalNavProgramLevel(): NavDirections = MainGraphDirections.globalNavProgramLevel()

        fun actionMaxDropoffDistance(): NavDirections = MainGraphDirections.actionMaxDropoffDistance()

        fun globalNavExtraPerks(): NavDirections = MainGraphDirections.globalNavExtraPerks()

        fun globalNavCovid19(): NavDirections = MainGraphDirections.globalNavCovid19()

        fun actionDinerNotAvailable(): NavDirections = MainGraphDirections.actionDinerNotAvailable()

        fun globalNavBetaInvitation(): NavDirections = MainGraphDirections.globalNavBetaInvitation()

        fun globalNavAccount(): NavDirections = MainGraphDirections.globalNavAccount()

        fun actionActivateDriverCard(): NavDirections = MainGraphDirections.actionActivateDriverCard()

        /**
         * A MainGraphDirections action is reachable through this class only if a forwarding
         * function exists for it, so a new one needs a matching entry here with the same name and
         * parameters.
         */
        fun actionClockInFriction(): NavDirections = MainGraphDirections.actionClockInFriction()
    }
}
