/*
 * Supplies the rate details screen with ready-made navigation targets, each returned as a
 * NavDirections value that a NavController can navigate with. Every function here passes the call
 * straight to the MainGraphDirections function of the same name and returns its result unchanged,
 * so the action id and any arguments are decided there and not in this file. The class holds no
 * state, so its functions can be called in any order and as often as needed. Only globalNavWebView
 * takes input; all the others take none.
 */
package com.garvotia.driver.driver.program_level

import androidx.navigation.NavDirections

import com.garvotia.driver.MainGraphDirections

/**
 * The private constructor allows no instances, so callers reach these functions only through the
 * companion, as in RateDetailsFragmentDirections.globalNavHelp().
 */
class RateDetailsFragmentDirections private constructor() {
    /**
     * The companion declares no fields, so each result depends only on what MainGraphDirections
     * returns at the moment of the call.
     */
    companion object {
        /**
         * This line adds nothing of its own, so changing which screen it opens means changing
         * MainGraphDirections.globalNavAccount. The same holds for every delegating function
         * below.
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

        /**
         * The action-prefixed functions from here on are built exactly like the globalNav ones
         * above. In this file the two groups differ only by name, not by how the value is
         * produced.
         */
        fun actionGetOrder(): NavDirections = MainGraphDirections.actionGetOrder()

        fun actionPlaceOrder(): NavDirections = MainGraphDirections.actionPlaceOrder()

        fun actionTaskDetails(): NavDirections = MainGraphDirections.actionTaskDetails()

        fun actionOrderIsMissing(): NavDirections = MainGraphDirections.actionOrderIsMissing()

        /**
         * title and url are passed to MainGraphDirections.globalNavWebView in the same order and
         * unchanged, and nothing here checks them. Any handling of an empty or malformed url is
         * left to MainGraphDirections or the screen it opens, if they do any. Both parameters are
         * String, so swapping them at a call site still compiles.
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
         * Unlike globalNavWebView, this takes no title or url, so whatever the web screen shows on
         * this path is not supplied through this function.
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

        fun actionFutureTaskDetails(): NavDirections =
            MainGraphDirections.actionFutureTaskDetails()

        fun actionOrderNotReady(): NavDirections =
            MainGraphDirections.actionOrderNotReady()

        /**
         * The shop-and-pay, meal and address functions from here down are the same one-line
         * delegation. None of them takes arguments, so any data those screens need is not passed
         * through this class.
         */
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
         * Each function names its target explicitly. A function newly added to MainGraphDirections
         * is therefore not reachable through this class until a matching delegating line is added
         * here.
         */
        fun actionAvailabilityV2(): NavDirections =
                MainGraphDirections.actionAvailabilityV2()
    }
}
