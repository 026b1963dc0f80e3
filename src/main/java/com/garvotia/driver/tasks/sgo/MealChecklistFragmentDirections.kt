/*
 * Lets the meal checklist screen reach the app's shared navigation actions under its own name, so
 * callers need not use MainGraphDirections directly. Every function in the companion object calls
 * the MainGraphDirections function of the same name and returns whatever that call returns. All of
 * them take no arguments except globalNavWebView, which passes title and url through in that
 * order. The class stores nothing and cannot be instantiated, so callers reach the functions only
 * through the class name.
 */
package com.garvotia.driver.tasks.sgo

import com.garvotia.driver.MainGraphDirections

/**
 * The private constructor leaves the companion object as the only way to use this class, and the
 * class holds no state.
 */
class MealChecklistFragmentDirections private constructor() {
    /**
     * Return types come from the MainGraphDirections functions, so renaming or changing a function
     * there breaks or changes its match here. A destination added there does not appear here until
     * a forwarder is written for it.
     */
    companion object {
        /**
         * Each action-prefixed function forwards one to one, so its name must match the target
         * function on MainGraphDirections exactly.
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

        fun actionGetOrder() = MainGraphDirections.actionGetOrder()

        /**
         * actionGetOrderUp and actionGetOrder forward to different targets, and both take no
         * arguments, so calling the wrong one still compiles.
         */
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

        fun actionShopAndPayUploadReceipt() = MainGraphDirections.actionShopAndPayUploadReceipt()

        fun actionShowShoppingList() = MainGraphDirections.actionShowShoppingList()

        fun actionShowUpdateAddress() = MainGraphDirections.actionShowUpdateAddress()

        /**
         * Unlike globalNavWebView below, this web view action takes no title or url here.
         */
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
         * The globalNav-prefixed functions from here on forward the same way as the action
         * functions above.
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
         * This is the only forwarder with parameters. Title and url are both Strings passed by
         * position, so if the parameter order of MainGraphDirections.globalNavWebView changes,
         * this call still compiles but sends each value to the other parameter.
         */
        fun globalNavWebView(title: String, url: String) = MainGraphDirections.globalNavWebView(title, url)
    }
}
