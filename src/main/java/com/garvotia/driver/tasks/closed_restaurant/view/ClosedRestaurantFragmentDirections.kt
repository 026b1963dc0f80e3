/*
 * Exposes a fixed set of navigation actions for the closed-restaurant screen through one
 * static-style entry point. Each helper forwards to the MainGraphDirections method of the same
 * name and returns its NavDirections as is. The result is meant to be handed to a NavController's
 * navigate call. No state is kept and the helpers can be called in any order. Only
 * globalNavWebView takes arguments. Every other helper is a zero-argument pass-through, so the
 * target destination and any bundled arguments are decided entirely by MainGraphDirections.
 */
package com.garvotia.driver.tasks.closed_restaurant.view

import androidx.navigation.NavDirections
import com.garvotia.driver.MainGraphDirections

/**
 * The private constructor blocks instantiation, so callers must use the companion helpers through
 * the class name, for example ClosedRestaurantFragmentDirections.actionGetOrder(). An instance
 * would carry nothing useful anyway, because the class has no fields.
 */
class ClosedRestaurantFragmentDirections private constructor() {
    /**
     * The helpers live in the companion object so the call sites look like static calls. None of
     * them reads or writes shared state, so they can be called from anywhere the class is visible.
     */
    companion object {
        /**
         * The result comes straight from MainGraphDirections.actionClosedRestaurant with no
         * wrapping. Changing where this action leads means changing MainGraphDirections or the
         * graph it reflects, not this line.
         */
        fun actionClosedRestaurant(): NavDirections = MainGraphDirections.actionClosedRestaurant()

        fun actionRestaurantClosedThanks(): NavDirections = MainGraphDirections.actionRestaurantClosedThanks()

        fun actionGetOrder(): NavDirections = MainGraphDirections.actionGetOrder()

        fun actionPaymentInfo(): NavDirections = MainGraphDirections.actionPaymentInfo()

        fun actionTaskDetails(): NavDirections = MainGraphDirections.actionTaskDetails()

        fun actionMapRoute(): NavDirections = MainGraphDirections.actionMapRoute()

        fun actionUnavailableItems(): NavDirections = MainGraphDirections.actionUnavailableItems()

        fun actionShowUpdateAddress(): NavDirections = MainGraphDirections.actionShowUpdateAddress()

        /**
         * The unresponsive-diner helpers from here to actionUnresponsiveDinerComplete are separate
         * pass-throughs. Renaming or removing one of them on MainGraphDirections breaks
         * compilation only at the matching line here.
         */
        fun actionUnresponsiveDiner(): NavDirections = MainGraphDirections.actionUnresponsiveDiner()

        fun actionCloseUnresponsiveDinerComplete(): NavDirections = MainGraphDirections.actionCloseUnresponsiveDinerComplete()

        fun actionDinerNotAvailable(): NavDirections = MainGraphDirections.actionDinerNotAvailable()

        fun actionUnresponsiveTimerEnded(): NavDirections = MainGraphDirections.actionUnresponsiveTimerEnded()

        fun actionUnresponsiveDinerComplete(): NavDirections = MainGraphDirections.actionUnresponsiveDinerComplete()

        fun actionShopAndPayDropoffDetails(): NavDirections = MainGraphDirections.actionShopAndPayDropoffDetails()

        fun actionShopAndPayPickupDetails(): NavDirections = MainGraphDirections.actionShopAndPayPickupDetails()

        fun actionShopAndPayUploadReceipt(): NavDirections = MainGraphDirections.actionShopAndPayUploadReceipt()

        fun actionPlaceOrderUp(): NavDirections = MainGraphDirections.actionPlaceOrderUp()

        fun actionGetOrderUp(): NavDirections = MainGraphDirections.actionGetOrderUp()

        fun actionShowShoppingList(): NavDirections = MainGraphDirections.actionShowShoppingList()

        fun actionReportMissingItems(): NavDirections = MainGraphDirections.actionReportMissingItems()

        fun actionOrderIsMissing(): NavDirections = MainGraphDirections.actionOrderIsMissing()

        fun actionOrderNotReady(): NavDirections = MainGraphDirections.actionOrderNotReady()

        /**
         * The order of declarations in this object has no effect on behaviour. Each helper stands
         * alone, so new forwarding helpers can be added anywhere as long as the name matches a
         * MainGraphDirections method.
         */
        fun actionFutureGetOrder(): NavDirections = MainGraphDirections.actionFutureGetOrder()

        fun actionMealList(): NavDirections = MainGraphDirections.actionMealList()

        fun actionStartReturn(): NavDirections = MainGraphDirections.actionStartReturn()

        fun actionVerifyReturn(): NavDirections = MainGraphDirections.actionVerifyReturn()

        fun actionDisposeAlcohol(): NavDirections = MainGraphDirections.actionDisposeAlcohol()

        fun actionAlcoholReturn(): NavDirections = MainGraphDirections.actionAlcoholReturn()

        fun actionAlcoholReturnInitial(): NavDirections = MainGraphDirections.actionAlcoholReturnInitial()

        fun actionReturnAlcoholThanks(): NavDirections = MainGraphDirections.actionReturnAlcoholThanks()

        fun actionCanceledOrder(): NavDirections = MainGraphDirections.actionCanceledOrder()

        fun actionPlaceOrder(): NavDirections = MainGraphDirections.actionPlaceOrder()

        /**
         * This helper takes no arguments, unlike globalNavWebView at the end of this object. It
         * cannot supply a title or url, so whatever it carries is left to
         * MainGraphDirections.actionShowWebView.
         */
        fun actionShowWebView(): NavDirections = MainGraphDirections.actionShowWebView()

        fun actionTaskDetailsInitial(): NavDirections = MainGraphDirections.actionTaskDetailsInitial()

        fun actionDriverCardReminder(): NavDirections = MainGraphDirections.actionDriverCardReminder()

        fun actionFutureTaskDetails(): NavDirections = MainGraphDirections.actionFutureTaskDetails()

        fun actionMaxDropoffDistance(): NavDirections = MainGraphDirections.actionMaxDropoffDistance()

        fun actionGracePeriodReminder(): NavDirections = MainGraphDirections.actionGracePeriodReminder()

        fun actionExpandedRegionReminder(): NavDirections = MainGraphDirections.actionExpandedRegionReminder()

        fun actionCurbFlowReminder(): NavDirections = MainGraphDirections.actionCurbFlowReminder()

        fun actionAddressReminder(): NavDirections = MainGraphDirections.actionAddressReminder()

        fun actionClockInFriction(): NavDirections = MainGraphDirections.actionClockInFriction()

        fun actionSafetyGearCheck(): NavDirections = MainGraphDirections.actionSafetyGearCheck()

        fun actionPopHomeAddress(): NavDirections = MainGraphDirections.actionPopHomeAddress()

        fun actionPreferredScheduling(): NavDirections = MainGraphDirections.actionPreferredScheduling()

        fun actionAvailabilityV2(): NavDirections = MainGraphDirections.actionAvailabilityV2()

        fun actionContactFreeDeliveriesIntro(): NavDirections = MainGraphDirections.actionContactFreeDeliveriesIntro()

        fun actionContactFreeDeliveries(): NavDirections = MainGraphDirections.actionContactFreeDeliveries()

        fun actionDriverCardActivationReminder(): NavDirections = MainGraphDirections.actionDriverCardActivationReminder()

        fun actionActivateDriverCard(): NavDirections = MainGraphDirections.actionActivateDriverCard()

        /**
         * From here on, the helpers use the globalNav prefix but forward in exactly the same way
         * as the action helpers above. The prefix mirrors the MainGraphDirections method names and
         * adds no different handling in this class.
         */
        fun globalNavDip(): NavDirections = MainGraphDirections.globalNavDip()

        fun globalNavScheduling(): NavDirections = MainGraphDirections.globalNavScheduling()

        fun globalNavProgramLevel(): NavDirections = MainGraphDirections.globalNavProgramLevel()

        fun globalNavInbox(): NavDirections = MainGraphDirections.globalNavInbox()

        fun globalNavAccount(): NavDirections = MainGraphDirections.globalNavAccount()

        fun globalNavHelp(): NavDirections = MainGraphDirections.globalNavHelp()

        fun globalNavExtraPerks(): NavDirections = MainGraphDirections.globalNavExtraPerks()

        fun globalNavCashoutRequest(): NavDirections = MainGraphDirections.globalNavCashoutRequest()

        fun globalNavProfile(): NavDirections = MainGraphDirections.globalNavProfile()

        fun globalNavCovid19(): NavDirections = MainGraphDirections.globalNavCovid19()

        fun globalNavDisabledComponent(): NavDirections = MainGraphDirections.globalNavDisabledComponent()

        fun globalNavEarnings(): NavDirections = MainGraphDirections.globalNavEarnings()

        fun globalNavBetaInvitation(): NavDirections = MainGraphDirections.globalNavBetaInvitation()

        fun globalNavMapFutureDetails(): NavDirections = MainGraphDirections.globalNavMapFutureDetails()

        fun globalNavTaskList(): NavDirections = MainGraphDirections.globalNavTaskList()

        fun globalNavDeliveryRegion(): NavDirections = MainGraphDirections.globalNavDeliveryRegion()

        fun globalNavMapDetails(): NavDirections = MainGraphDirections.globalNavMapDetails()

        /**
         * Both parameters are passed on by position in the same order. Because both are String,
         * swapping them at a call site still compiles and sends the url as the title. Nothing here
         * checks for empty strings or url format, so any validation happens in MainGraphDirections
         * or later.
         */
        fun globalNavWebView(title: String, url: String): NavDirections = MainGraphDirections.globalNavWebView(title, url)
    }
}
