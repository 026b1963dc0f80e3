/*
 * Gives the tax form information screen a set of navigation actions, each of which forwards to the
 * MainGraphDirections function of the same name and returns its NavDirections unchanged. No action
 * is built or altered here, so the destinations, argument bundles and action IDs all come from
 * MainGraphDirections. The class cannot be instantiated, so callers use the companion functions
 * and hand the result to a NavController. Only globalNavWebView takes parameters, and the rest
 * take none.
 */
package com.garvotia.driver.settings.taxFormInformation

import androidx.navigation.NavDirections
import com.garvotia.driver.MainGraphDirections

/**
 * The private constructor leaves the companion object as the only way in, so code calls
 * TaxFormInformationFragmentDirections.actionGetOrder() and never creates an instance.
 */
class TaxFormInformationFragmentDirections private constructor() {
    /**
     * Because each function only delegates, adding or renaming an action in MainGraphDirections
     * needs a matching change here; otherwise calls from this screen stop compiling or keep
     * pointing at the old name.
     */
    companion object {
        /**
         * Takes no arguments, unlike globalNavWebView below, so any title or URL for this web view
         * route is not supplied from here.
         */
        fun actionShowWebView(): NavDirections = MainGraphDirections.actionShowWebView()

        fun actionSafetyGearCheck(): NavDirections = MainGraphDirections.actionSafetyGearCheck()

        fun globalNavDip(): NavDirections = MainGraphDirections.globalNavDip()

        fun globalNavDisabledComponent(): NavDirections = MainGraphDirections.globalNavDisabledComponent()

        fun globalNavInbox(): NavDirections = MainGraphDirections.globalNavInbox()

        fun globalNavMapDetails(): NavDirections = MainGraphDirections.globalNavMapDetails()

        fun globalNavBetaInvitation(): NavDirections = MainGraphDirections.globalNavBetaInvitation()

        fun globalNavMapFutureDetails(): NavDirections = MainGraphDirections.globalNavMapFutureDetails()

        fun globalNavAccount(): NavDirections = MainGraphDirections.globalNavAccount()

        fun actionTaskDetails(): NavDirections = MainGraphDirections.actionTaskDetails()

        /**
         * Both parameters are passed through by position as title, then url. Since both are
         * String, swapping them at a call site, as in globalNavWebView(url, title), still compiles
         * but sends the URL where the title is expected.
         */
        fun globalNavWebView(title: String, url: String): NavDirections =
            MainGraphDirections.globalNavWebView(title, url)

        fun actionGetOrderUp(): NavDirections = MainGraphDirections.actionGetOrderUp()

        fun actionClockInFriction(): NavDirections = MainGraphDirections.actionClockInFriction()

        fun globalNavProgramLevel(): NavDirections = MainGraphDirections.globalNavProgramLevel()

        fun actionPreferredScheduling(): NavDirections = MainGraphDirections.actionPreferredScheduling()

        fun actionGetOrder(): NavDirections = MainGraphDirections.actionGetOrder()

        fun actionUnresponsiveTimerEnded(): NavDirections = MainGraphDirections.actionUnresponsiveTimerEnded()

        fun actionReturnAlcoholThanks(): NavDirections = MainGraphDirections.actionReturnAlcoholThanks()

        fun actionVerifyReturn(): NavDirections = MainGraphDirections.actionVerifyReturn()

        fun globalNavCashoutRequest(): NavDirections = MainGraphDirections.globalNavCashoutRequest()

        fun actionUnavailableItems(): NavDirections = MainGraphDirections.actionUnavailableItems()

        fun actionContactFreeDeliveriesIntro(): NavDirections =
            MainGraphDirections.actionContactFreeDeliveriesIntro()

        fun actionDisposeAlcohol(): NavDirections = MainGraphDirections.actionDisposeAlcohol()

        fun actionMaxDropoffDistance(): NavDirections = MainGraphDirections.actionMaxDropoffDistance()

        fun globalNavScheduling(): NavDirections = MainGraphDirections.globalNavScheduling()

        fun globalNavProfile(): NavDirections = MainGraphDirections.globalNavProfile()

        fun actionShopAndPayPickupDetails(): NavDirections = MainGraphDirections.actionShopAndPayPickupDetails()

        fun actionFutureTaskDetails(): NavDirections = MainGraphDirections.actionFutureTaskDetails()

        fun actionMealList(): NavDirections = MainGraphDirections.actionMealList()

        fun actionDriverCardActivationReminder(): NavDirections =
            MainGraphDirections.actionDriverCardActivationReminder()

        fun actionDriverCardReminder(): NavDirections = MainGraphDirections.actionDriverCardReminder()

        fun actionShopAndPayUploadReceipt(): NavDirections = MainGraphDirections.actionShopAndPayUploadReceipt()

        fun actionShowShoppingList(): NavDirections = MainGraphDirections.actionShowShoppingList()

        fun actionShopAndPayDropoffDetails(): NavDirections = MainGraphDirections.actionShopAndPayDropoffDetails()

        fun actionCanceledOrder(): NavDirections = MainGraphDirections.actionCanceledOrder()

        fun actionGracePeriodReminder(): NavDirections = MainGraphDirections.actionGracePeriodReminder()

        fun actionRestaurantClosedThanks(): NavDirections = MainGraphDirections.actionRestaurantClosedThanks()

        fun globalNavTaskList(): NavDirections = MainGraphDirections.globalNavTaskList()

        fun actionDinerNotAvailable(): NavDirections = MainGraphDirections.actionDinerNotAvailable()

        fun actionReportMissingItems(): NavDirections = MainGraphDirections.actionReportMissingItems()

        fun actionClosedRestaurant(): NavDirections = MainGraphDirections.actionClosedRestaurant()

        fun globalNavExtraPerks(): NavDirections = MainGraphDirections.globalNavExtraPerks()

        fun actionUnresponsiveDiner(): NavDirections = MainGraphDirections.actionUnresponsiveDiner()

        fun actionActivateDriverCard(): NavDirections = MainGraphDirections.actionActivateDriverCard()

        fun actionAddressReminder(): NavDirections = MainGraphDirections.actionAddressReminder()

        fun actionPlaceOrderUp(): NavDirections = MainGraphDirections.actionPlaceOrderUp()

        fun actionPlaceOrder(): NavDirections = MainGraphDirections.actionPlaceOrder()

        fun actionOrderIsMissing(): NavDirections = MainGraphDirections.actionOrderIsMissing()

        fun actionAvailabilityV2(): NavDirections = MainGraphDirections.actionAvailabilityV2()

        fun actionUnresponsiveDinerComplete(): NavDirections = MainGraphDirections.actionUnresponsiveDinerComplete()

        /**
         * This is a different function from actionUnresponsiveDinerComplete above, and the two
         * forward to separate MainGraphDirections methods, so choosing one over the other picks a
         * different action.
         */
        fun actionCloseUnresponsiveDinerComplete(): NavDirections =
            MainGraphDirections.actionCloseUnresponsiveDinerComplete()

        fun globalNavHelp(): NavDirections = MainGraphDirections.globalNavHelp()

        fun actionOrderNotReady(): NavDirections = MainGraphDirections.actionOrderNotReady()

        /**
         * Forwards to its own MainGraphDirections method rather than to actionTaskDetails, so the
         * two names are not aliases of each other here.
         */
        fun actionTaskDetailsInitial(): NavDirections = MainGraphDirections.actionTaskDetailsInitial()

        /**
         * Likewise distinct from actionAlcoholReturn further down, since each calls its own
         * MainGraphDirections method.
         */
        fun actionAlcoholReturnInitial(): NavDirections = MainGraphDirections.actionAlcoholReturnInitial()

        fun globalNavEarnings(): NavDirections = MainGraphDirections.globalNavEarnings()

        fun actionFutureGetOrder(): NavDirections = MainGraphDirections.actionFutureGetOrder()

        fun actionStartReturn(): NavDirections = MainGraphDirections.actionStartReturn()

        fun actionMapRoute(): NavDirections = MainGraphDirections.actionMapRoute()

        fun actionPopHomeAddress(): NavDirections = MainGraphDirections.actionPopHomeAddress()

        fun actionAlcoholReturn(): NavDirections = MainGraphDirections.actionAlcoholReturn()

        fun globalNavCovid19(): NavDirections = MainGraphDirections.globalNavCovid19()

        fun actionCurbFlowReminder(): NavDirections = MainGraphDirections.actionCurbFlowReminder()

        fun globalNavDeliveryRegion(): NavDirections = MainGraphDirections.globalNavDeliveryRegion()

        fun actionContactFreeDeliveries(): NavDirections = MainGraphDirections.actionContactFreeDeliveries()

        /**
         * Like the others, it only returns the value from MainGraphDirections. Nothing here
         * navigates, so a caller must still hand the result to a NavController for the screen
         * change to happen.
         */
        fun actionExpandedRegionReminder(): NavDirections = MainGraphDirections.actionExpandedRegionReminder()
    }
}
