/*
 * Exposes, for the grace period screen, a set of navigation directions that are almost all taken
 * straight from the app's main graph. Each companion function returns a NavDirections value for a
 * caller to hand to a navigation controller. Every function except actionActivateDriverCard simply
 * forwards to the function of the same name on MainGraphDirections, and that one builds its
 * directions from a resource id instead. Only globalNavWebView takes arguments. The class holds no
 * state, so the functions can be called in any order.
 */
package com.garvotia.driver.availability.graceperiod.eligible.view

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.garvotia.driver.MainGraphDirections
import com.garvotia.driver.R

/**
 * The private constructor means no instance can be made; callers reach everything through the
 * companion, for example GracePeriodFragmentDirections.actionMealList().
 */
class GracePeriodFragmentDirections private constructor() {
    /**
     * Each function builds and returns a NavDirections value without navigating itself. The
     * navigation only happens when the caller passes that value on.
     */
    companion object {
        /**
         * The functions prefixed globalNav return exactly what MainGraphDirections returns. If a
         * destination or action id changes in the main graph, these functions follow that change
         * without any edit here.
         */
        fun globalNavInbox(): NavDirections = MainGraphDirections.globalNavInbox()

        fun globalNavMapFutureDetails(): NavDirections = MainGraphDirections.globalNavMapFutureDetails()

        fun globalNavMapDetails(): NavDirections = MainGraphDirections.globalNavMapDetails()

        fun globalNavEarnings(): NavDirections = MainGraphDirections.globalNavEarnings()

        fun globalNavScheduling(): NavDirections = MainGraphDirections.globalNavScheduling()

        fun globalNavDisabledComponent(): NavDirections = MainGraphDirections.globalNavDisabledComponent()

        fun globalNavHelp(): NavDirections = MainGraphDirections.globalNavHelp()

        fun globalNavCashoutRequest(): NavDirections = MainGraphDirections.globalNavCashoutRequest()

        fun globalNavBetaInvitation(): NavDirections = MainGraphDirections.globalNavBetaInvitation()

        fun globalNavTaskList(): NavDirections = MainGraphDirections.globalNavTaskList()

        fun globalNavAccount(): NavDirections = MainGraphDirections.globalNavAccount()

        fun globalNavDeliveryRegion(): NavDirections = MainGraphDirections.globalNavDeliveryRegion()

        fun globalNavProfile(): NavDirections = MainGraphDirections.globalNavProfile()

        /**
         * This is the only function with parameters. Title and url are forwarded in the same
         * order. Both are String, so a call site that swaps them still compiles and would show the
         * url as the title.
         */
        fun globalNavWebView(title: String, url: String): NavDirections = MainGraphDirections.globalNavWebView(title, url)

        fun globalNavProgramLevel(): NavDirections = MainGraphDirections.globalNavProgramLevel()

        fun globalNavDip(): NavDirections = MainGraphDirections.globalNavDip()

        fun globalNavExtraPerks(): NavDirections = MainGraphDirections.globalNavExtraPerks()

        fun globalNavCovid19(): NavDirections = MainGraphDirections.globalNavCovid19()

        /**
         * The action-prefixed functions from here on are also taken from MainGraphDirections. Each
         * one can be used from this screen only as far as the main graph defines that action.
         */
        fun actionGracePeriodReminder(): NavDirections = MainGraphDirections.actionGracePeriodReminder()

        fun actionPopHomeAddress(): NavDirections = MainGraphDirections.actionPopHomeAddress()

        fun actionAddressReminder(): NavDirections = MainGraphDirections.actionAddressReminder()

        fun actionDriverCardReminder(): NavDirections = MainGraphDirections.actionDriverCardReminder()

        fun actionExpandedRegionReminder(): NavDirections = MainGraphDirections.actionExpandedRegionReminder()

        fun actionPreferredScheduling(): NavDirections = MainGraphDirections.actionPreferredScheduling()

        fun actionMealList(): NavDirections = MainGraphDirections.actionMealList()

        fun actionDriverCardActivationReminder(): NavDirections = MainGraphDirections.actionDriverCardActivationReminder()

        /**
         * This is the one function that does not delegate. ActionOnlyNavDirections carries only
         * the action_activate_driver_card id and an empty arguments bundle, so this action always
         * passes no arguments, whatever MainGraphDirections might supply for the same action.
         */
        fun actionActivateDriverCard(): NavDirections = ActionOnlyNavDirections(R.id.action_activate_driver_card)

        fun actionPaymentInfo(): NavDirections = MainGraphDirections.actionPaymentInfo()

        fun actionMaxDropoffDistance(): NavDirections = MainGraphDirections.actionMaxDropoffDistance()

        fun actionFutureTaskDetails(): NavDirections = MainGraphDirections.actionFutureTaskDetails()

        fun actionFutureGetOrder(): NavDirections = MainGraphDirections.actionFutureGetOrder()

        /**
         * actionTaskDetails and actionTaskDetailsInitial, like the Up variants of the order
         * actions below, forward to distinct MainGraphDirections functions. They return different
         * directions and are not aliases of each other.
         */
        fun actionTaskDetails(): NavDirections = MainGraphDirections.actionTaskDetails()

        fun actionTaskDetailsInitial(): NavDirections = MainGraphDirections.actionTaskDetailsInitial()

        fun actionGetOrder(): NavDirections = MainGraphDirections.actionGetOrder()

        fun actionGetOrderUp(): NavDirections = MainGraphDirections.actionGetOrderUp()

        fun actionReportMissingItems(): NavDirections = MainGraphDirections.actionReportMissingItems()

        fun actionPlaceOrder(): NavDirections = MainGraphDirections.actionPlaceOrder()

        fun actionPlaceOrderUp(): NavDirections = MainGraphDirections.actionPlaceOrderUp()

        fun actionVerifyReturn(): NavDirections = MainGraphDirections.actionVerifyReturn()

        fun actionStartReturn(): NavDirections = MainGraphDirections.actionStartReturn()

        fun actionShowUpdateAddress(): NavDirections = MainGraphDirections.actionShowUpdateAddress()

        fun actionMapRoute(): NavDirections = MainGraphDirections.actionMapRoute()

        fun actionAlcoholReturn(): NavDirections = MainGraphDirections.actionAlcoholReturn()

        fun actionAlcoholReturnInitial(): NavDirections = MainGraphDirections.actionAlcoholReturnInitial()

        fun actionReturnAlcoholThanks(): NavDirections = MainGraphDirections.actionReturnAlcoholThanks()

        fun actionDisposeAlcohol(): NavDirections = MainGraphDirections.actionDisposeAlcohol()

        fun actionUnavailableItems(): NavDirections = MainGraphDirections.actionUnavailableItems()

        fun actionDinerNotAvailable(): NavDirections = MainGraphDirections.actionDinerNotAvailable()

        fun actionRestaurantClosedThanks(): NavDirections = MainGraphDirections.actionRestaurantClosedThanks()

        fun actionClosedRestaurant(): NavDirections = MainGraphDirections.actionClosedRestaurant()

        fun actionContactFreeDeliveries(): NavDirections = MainGraphDirections.actionContactFreeDeliveries()

        fun actionContactFreeDeliveriesIntro(): NavDirections = MainGraphDirections.actionContactFreeDeliveriesIntro()

        fun actionAvailabilityV2(): NavDirections = MainGraphDirections.actionAvailabilityV2()

        fun actionUnresponsiveDinerComplete(): NavDirections = MainGraphDirections.actionUnresponsiveDinerComplete()

        fun actionCloseUnresponsiveDinerComplete(): NavDirections = MainGraphDirections.actionCloseUnresponsiveDinerComplete()

        fun actionUnresponsiveTimerEnded(): NavDirections = MainGraphDirections.actionUnresponsiveTimerEnded()

        fun actionUnresponsiveDiner(): NavDirections = MainGraphDirections.actionUnresponsiveDiner()

        fun actionClockInFriction(): NavDirections = MainGraphDirections.actionClockInFriction()

        fun actionSafetyGearCheck(): NavDirections = MainGraphDirections.actionSafetyGearCheck()

        fun actionShopAndPayUploadReceipt(): NavDirections = MainGraphDirections.actionShopAndPayUploadReceipt()

        fun actionOrderIsMissing(): NavDirections = MainGraphDirections.actionOrderIsMissing()

        fun actionOrderNotReady(): NavDirections = MainGraphDirections.actionOrderNotReady()

        fun actionCanceledOrder(): NavDirections = MainGraphDirections.actionCanceledOrder()

        fun actionShopAndPayPickupDetails(): NavDirections = MainGraphDirections.actionShopAndPayPickupDetails()

        fun actionShopAndPayDropoffDetails(): NavDirections = MainGraphDirections.actionShopAndPayDropoffDetails()

        fun actionShowShoppingList(): NavDirections = MainGraphDirections.actionShowShoppingList()

        /**
         * Unlike globalNavWebView, this function passes no title or url; it returns only what the
         * main graph's actionShowWebView provides.
         */
        fun actionShowWebView(): NavDirections = MainGraphDirections.actionShowWebView()

        /**
         * This is the last entry. A new action for this screen follows the same one-line pattern
         * of forwarding to MainGraphDirections, unless, like actionActivateDriverCard, it is built
         * from an R.id directly.
         */
        fun actionCurbFlowReminder(): NavDirections = MainGraphDirections.actionCurbFlowReminder()

    }
}
