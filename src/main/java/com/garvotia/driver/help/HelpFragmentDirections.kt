/*
 * Supplies the help screen with navigation targets as NavDirections values for a NavController.
 * All functions except actionHelpTutorials and actionReportDiscrimination forward to the
 * same-named function on MainGraphDirections and return its result untouched. Those two instead
 * build their own value from an action id in R with no arguments. The class keeps no state, and
 * only globalNavWebView accepts parameters.
 */
package com.garvotia.driver.help

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections

import com.garvotia.driver.MainGraphDirections
import com.garvotia.driver.R

/**
 * The private constructor blocks instances, so callers use the companion functions directly on the
 * class name.
 */
class HelpFragmentDirections private constructor() {
    /**
     * Nothing in the companion is stored between calls, so every call builds or fetches a fresh
     * result.
     */
    companion object {
        /**
         * Which destination this opens, and with what arguments, is fixed in
         * MainGraphDirections.globalNavAccount. Editing this line can only change which of those
         * functions is called, and the other delegating lines below behave the same way.
         */
        fun globalNavAccount(): NavDirections = MainGraphDirections.globalNavAccount()

        fun globalNavEarnings(): NavDirections = MainGraphDirections.globalNavEarnings()

        fun globalNavInbox(): NavDirections = MainGraphDirections.globalNavInbox()

        fun globalNavScheduling(): NavDirections = MainGraphDirections.globalNavScheduling()

        fun globalNavCovid19(): NavDirections = MainGraphDirections.globalNavCovid19()

        fun globalNavBetaInvitation(): NavDirections = MainGraphDirections.globalNavBetaInvitation()

        fun globalNavCashoutRequest(): NavDirections =
                MainGraphDirections.globalNavCashoutRequest()

        fun globalNavDeliveryRegion(): NavDirections =
                MainGraphDirections.globalNavDeliveryRegion()

        fun globalNavExtraPerks(): NavDirections = MainGraphDirections.globalNavExtraPerks()

        fun globalNavHelp(): NavDirections = MainGraphDirections.globalNavHelp()

        fun globalNavProgramLevel(): NavDirections = MainGraphDirections.globalNavProgramLevel()

        fun globalNavProfile(): NavDirections = MainGraphDirections.globalNavProfile()

        fun globalNavTaskList(): NavDirections = MainGraphDirections.globalNavTaskList()

        fun globalNavDip(): NavDirections = MainGraphDirections.globalNavDip()

        fun globalNavMapDetails(): NavDirections = MainGraphDirections.globalNavMapDetails()

        fun globalNavMapFutureDetails(): NavDirections =
                MainGraphDirections.globalNavMapFutureDetails()

        fun globalNavDisabledComponent(): NavDirections =
                MainGraphDirections.globalNavDisabledComponent()

        fun actionGetOrder(): NavDirections = MainGraphDirections.actionGetOrder()

        fun actionPlaceOrder(): NavDirections = MainGraphDirections.actionPlaceOrder()

        fun actionTaskDetails(): NavDirections = MainGraphDirections.actionTaskDetails()

        fun actionOrderIsMissing(): NavDirections = MainGraphDirections.actionOrderIsMissing()

        /**
         * The two Strings go to MainGraphDirections.globalNavWebView unchanged and in this order,
         * with no check for empty or null-like content here. Because both are String, a call site
         * that swaps title and url still compiles.
         */
        fun globalNavWebView(title: String, url: String): NavDirections =
                MainGraphDirections.globalNavWebView(title, url)

        fun actionFutureGetOrder(): NavDirections =
                MainGraphDirections.actionFutureGetOrder()

        fun actionMaxDropoffDistance(): NavDirections =
            MainGraphDirections.actionMaxDropoffDistance()

        fun actionUnavailableItems(): NavDirections =
            MainGraphDirections.actionUnavailableItems()

        fun actionClosedRestaurant(): NavDirections =
            MainGraphDirections.actionClosedRestaurant()

        fun actionReportMissingItems(): NavDirections =
            MainGraphDirections.actionReportMissingItems()

        fun actionRestaurantClosedThanks(): NavDirections =
            MainGraphDirections.actionRestaurantClosedThanks()

        fun actionAlcoholReturn(): NavDirections =
            MainGraphDirections.actionAlcoholReturn()

        fun actionAlcoholReturnInitial(): NavDirections =
            MainGraphDirections.actionAlcoholReturnInitial()

        fun actionDisposeAlcohol(): NavDirections =
            MainGraphDirections.actionDisposeAlcohol()

        fun actionStartReturn(): NavDirections =
            MainGraphDirections.actionStartReturn()

        fun actionVerifyReturn(): NavDirections =
            MainGraphDirections.actionVerifyReturn()

        fun actionReturnAlcoholThanks(): NavDirections =
            MainGraphDirections.actionReturnAlcoholThanks()

        fun actionPreferredScheduling(): NavDirections =
            MainGraphDirections.actionPreferredScheduling()

        fun actionUnresponsiveDiner(): NavDirections =
            MainGraphDirections.actionUnresponsiveDiner()

        fun actionUnresponsiveTimerEnded(): NavDirections =
            MainGraphDirections.actionUnresponsiveTimerEnded()

        fun actionCanceledOrder(): NavDirections =
            MainGraphDirections.actionCanceledOrder()

        fun actionPaymentInfo(): NavDirections =
            MainGraphDirections.actionPaymentInfo()

        fun actionAddressReminder(): NavDirections =
            MainGraphDirections.actionAddressReminder()

        fun actionUnresponsiveDinerComplete(): NavDirections =
            MainGraphDirections.actionUnresponsiveDinerComplete()

        fun actionCloseUnresponsiveDinerComplete(): NavDirections =
            MainGraphDirections.actionCloseUnresponsiveDinerComplete()

        fun actionDinerNotAvailable(): NavDirections =
            MainGraphDirections.actionDinerNotAvailable()

        fun actionActivateDriverCard(): NavDirections =
            MainGraphDirections.actionActivateDriverCard()

        /**
         * This takes no parameters, unlike globalNavWebView, so no page address or title travels
         * with this direction from here.
         */
        fun actionShowWebView(): NavDirections =
            MainGraphDirections.actionShowWebView()

        fun actionMapRoute(): NavDirections =
            MainGraphDirections.actionMapRoute()

        fun actionPlaceOrderUp(): NavDirections =
            MainGraphDirections.actionPlaceOrderUp()

        fun actionGetOrderUp(): NavDirections =
            MainGraphDirections.actionGetOrderUp()

        fun actionContactFreeDeliveries(): NavDirections =
            MainGraphDirections.actionContactFreeDeliveries()

        fun actionDriverCardReminder(): NavDirections =
            MainGraphDirections.actionDriverCardReminder()

        fun actionClockInFriction(): NavDirections =
            MainGraphDirections.actionClockInFriction()

        fun actionDriverCardActivationReminder(): NavDirections =
            MainGraphDirections.actionDriverCardActivationReminder()

        fun actionTaskDetailsInitial(): NavDirections =
            MainGraphDirections.actionTaskDetailsInitial()

        fun actionContactFreeDeliveriesIntro(): NavDirections =
            MainGraphDirections.actionContactFreeDeliveriesIntro()

        fun actionCurbFlowReminder(): NavDirections =
            MainGraphDirections.actionCurbFlowReminder()

        fun actionGracePeriodReminder(): NavDirections =
            MainGraphDirections.actionGracePeriodReminder()

        fun actionExpandedRegionReminder(): NavDirections =
            MainGraphDirections.actionExpandedRegionReminder()

        fun actionSafetyGearCheck(): NavDirections =
            MainGraphDirections.actionSafetyGearCheck()

        /**
         * This builds its own value instead of delegating: an ActionOnlyNavDirections carrying
         * R.id.action_help_tutorials and an empty arguments bundle, created anew on each call. The
         * NavController used with it must be able to resolve that id from its current destination,
         * or the navigate call throws.
         */
        fun actionHelpTutorials(): NavDirections =
            ActionOnlyNavDirections(R.id.action_help_tutorials)

        /**
         * This is built the same way with R.id.action_report_discrimination. Since the bundle is
         * empty, anything the target screen needs cannot come through this call.
         */
        fun actionReportDiscrimination(): NavDirections =
            ActionOnlyNavDirections(R.id.action_report_discrimination)

        /**
         * From here on the functions delegate to MainGraphDirections again, like everything above
         * the two locally built actions.
         */
        fun actionFutureTaskDetails(): NavDirections =
            MainGraphDirections.actionFutureTaskDetails()

        fun actionOrderNotReady(): NavDirections =
            MainGraphDirections.actionOrderNotReady()

        fun actionShowShoppingList(): NavDirections =
                MainGraphDirections.actionShowShoppingList()

        fun actionShopAndPayPickupDetails(): NavDirections =
                MainGraphDirections.actionShopAndPayPickupDetails()

        fun actionShopAndPayDropoffDetails(): NavDirections =
                MainGraphDirections.actionShopAndPayDropoffDetails()

        fun actionShopAndPayUploadReceipt(): NavDirections =
                MainGraphDirections.actionShopAndPayUploadReceipt()

        fun actionMealList(): NavDirections =
                MainGraphDirections.actionMealList()

        fun actionShowUpdateAddress(): NavDirections =
                MainGraphDirections.actionShowUpdateAddress()

        fun actionPopHomeAddress(): NavDirections =
                MainGraphDirections.actionPopHomeAddress()

        /**
         * Each target is named in its own line, so a function added to MainGraphDirections is not
         * reachable through this class until a matching line is added.
         */
        fun actionAvailabilityV2(): NavDirections =
                MainGraphDirections.actionAvailabilityV2()
    }
}
