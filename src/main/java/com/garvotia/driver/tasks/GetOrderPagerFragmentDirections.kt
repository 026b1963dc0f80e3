/*
 * Gives this screen a set of navigation directions that all belong to the main graph. Every
 * function has the same name as a function of MainGraphDirections and returns that function's
 * NavDirections unchanged. Navigating from here with one of them therefore has the same result as
 * using the main graph's directions directly. Nothing here holds state, and all members live in
 * the companion object, so callers use them without an instance.
 */
package com.garvotia.driver.tasks

import androidx.navigation.NavDirections
import com.garvotia.driver.MainGraphDirections

/**
 * The private constructor means the class is never instantiated; only its companion functions are
 * used.
 */
class GetOrderPagerFragmentDirections private constructor() {
    companion object {
        /**
         * Returns whatever MainGraphDirections produces for the same name; a NavDirections result
         * is what a NavController's navigate method accepts.
         */
        fun globalNavDip(): NavDirections = MainGraphDirections.globalNavDip()

        fun globalNavCovid19(): NavDirections = MainGraphDirections.globalNavCovid19()

        fun actionPaymentInfo(): NavDirections = MainGraphDirections.actionPaymentInfo()

        fun globalNavBetaInvitation(): NavDirections = MainGraphDirections.globalNavBetaInvitation()

        fun actionDinerNotAvailable(): NavDirections = MainGraphDirections.actionDinerNotAvailable()

        fun actionAlcoholReturnInitial(): NavDirections = MainGraphDirections.actionAlcoholReturnInitial()

        fun actionSafetyGearCheck(): NavDirections = MainGraphDirections.actionSafetyGearCheck()

        fun actionClosedRestaurant(): NavDirections = MainGraphDirections.actionClosedRestaurant()

        fun actionDisposeAlcohol(): NavDirections = MainGraphDirections.actionDisposeAlcohol()

        fun actionMapRoute(): NavDirections = MainGraphDirections.actionMapRoute()

        fun actionUnavailableItems(): NavDirections = MainGraphDirections.actionUnavailableItems()

        fun actionRestaurantClosedThanks(): NavDirections = MainGraphDirections.actionRestaurantClosedThanks()

        fun actionShopAndPayUploadReceipt(): NavDirections = MainGraphDirections.actionShopAndPayUploadReceipt()

        fun globalNavProgramLevel(): NavDirections = MainGraphDirections.globalNavProgramLevel()

        fun actionActivateDriverCard(): NavDirections = MainGraphDirections.actionActivateDriverCard()

        fun actionFutureTaskDetails(): NavDirections = MainGraphDirections.actionFutureTaskDetails()

        fun globalNavTaskList(): NavDirections = MainGraphDirections.globalNavTaskList()

        fun globalNavDisabledComponent(): NavDirections = MainGraphDirections.globalNavDisabledComponent()

        fun actionContactFreeDeliveries(): NavDirections = MainGraphDirections.actionContactFreeDeliveries()

        fun actionUnresponsiveDinerComplete(): NavDirections = MainGraphDirections.actionUnresponsiveDinerComplete()

        fun actionStartReturn(): NavDirections = MainGraphDirections.actionStartReturn()

        fun actionCurbFlowReminder(): NavDirections = MainGraphDirections.actionCurbFlowReminder()

        fun actionGracePeriodReminder(): NavDirections = MainGraphDirections.actionGracePeriodReminder()

        fun globalNavCashoutRequest(): NavDirections = MainGraphDirections.globalNavCashoutRequest()

        fun actionClockInFriction(): NavDirections = MainGraphDirections.actionClockInFriction()

        /**
         * The only entry here that takes arguments. title and url are passed on unchanged, in the
         * same order, and both are non-null by their types.
         */
        fun globalNavWebView(title: String, url: String): NavDirections = MainGraphDirections.globalNavWebView(title, url)

        fun actionTaskDetailsInitial(): NavDirections = MainGraphDirections.actionTaskDetailsInitial()

        fun actionShowShoppingList(): NavDirections = MainGraphDirections.actionShowShoppingList()

        fun actionCloseUnresponsiveDinerComplete(): NavDirections = MainGraphDirections.actionCloseUnresponsiveDinerComplete()

        fun actionDriverCardActivationReminder(): NavDirections = MainGraphDirections.actionDriverCardActivationReminder()

        fun globalNavHelp(): NavDirections = MainGraphDirections.globalNavHelp()

        fun actionExpandedRegionReminder(): NavDirections = MainGraphDirections.actionExpandedRegionReminder()

        fun actionVerifyReturn(): NavDirections = MainGraphDirections.actionVerifyReturn()

        fun actionTaskDetails(): NavDirections = MainGraphDirections.actionTaskDetails()

        fun actionShopAndPayPickupDetails(): NavDirections = MainGraphDirections.actionShopAndPayPickupDetails()

        fun actionMealList(): NavDirections = MainGraphDirections.actionMealList()

        fun actionReturnAlcoholThanks(): NavDirections = MainGraphDirections.actionReturnAlcoholThanks()

        fun actionShopAndPayDropoffDetails(): NavDirections = MainGraphDirections.actionShopAndPayDropoffDetails()

        fun actionCanceledOrder(): NavDirections = MainGraphDirections.actionCanceledOrder()

        fun actionUnresponsiveDiner(): NavDirections = MainGraphDirections.actionUnresponsiveDiner()

        fun actionOrderNotReady(): NavDirections = MainGraphDirections.actionOrderNotReady()

        fun actionFutureGetOrder(): NavDirections = MainGraphDirections.actionFutureGetOrder()

        fun actionPlaceOrder(): NavDirections = MainGraphDirections.actionPlaceOrder()

        fun actionPreferredScheduling(): NavDirections = MainGraphDirections.actionPreferredScheduling()

        fun actionShowWebView(): NavDirections = MainGraphDirections.actionShowWebView()

        fun actionOrderIsMissing(): NavDirections = MainGraphDirections.actionOrderIsMissing()

        fun globalNavProfile(): NavDirections = MainGraphDirections.globalNavProfile()

        fun globalNavMapDetails(): NavDirections = MainGraphDirections.globalNavMapDetails()

        fun actionShowUpdateAddress(): NavDirections = MainGraphDirections.actionShowUpdateAddress()

        fun globalNavInbox(): NavDirections = MainGraphDirections.globalNavInbox()

        fun actionPopHomeAddress(): NavDirections = MainGraphDirections.actionPopHomeAddress()

        fun globalNavScheduling(): NavDirections = MainGraphDirections.globalNavScheduling()

        fun actionUnresponsiveTimerEnded(): NavDirections = MainGraphDirections.actionUnresponsiveTimerEnded()

        fun actionAddressReminder(): NavDirections = MainGraphDirections.actionAddressReminder()

        fun actionAvailabilityV2(): NavDirections = MainGraphDirections.actionAvailabilityV2()

        fun actionContactFreeDeliveriesIntro(): NavDirections = MainGraphDirections.actionContactFreeDeliveriesIntro()

        fun actionMaxDropoffDistance(): NavDirections = MainGraphDirections.actionMaxDropoffDistance()

        fun globalNavDeliveryRegion(): NavDirections = MainGraphDirections.globalNavDeliveryRegion()

        fun globalNavEarnings(): NavDirections = MainGraphDirections.globalNavEarnings()

        fun actionDriverCardReminder(): NavDirections = MainGraphDirections.actionDriverCardReminder()

        fun actionAlcoholReturn(): NavDirections = MainGraphDirections.actionAlcoholReturn()

        /**
         * actionGetOrder and actionGetOrderUp are separate entries of the main graph and are
         * forwarded separately; neither calls the other.
         */
        fun actionGetOrder(): NavDirections = MainGraphDirections.actionGetOrder()

        fun actionGetOrderUp(): NavDirections = MainGraphDirections.actionGetOrderUp()

        fun actionPlaceOrderUp(): NavDirections = MainGraphDirections.actionPlaceOrderUp()

        fun actionReportMissingItems(): NavDirections = MainGraphDirections.actionReportMissingItems()

        fun globalNavMapFutureDetails(): NavDirections = MainGraphDirections.globalNavMapFutureDetails()

        fun globalNavAccount(): NavDirections = MainGraphDirections.globalNavAccount()

        fun globalNavExtraPerks(): NavDirections = MainGraphDirections.globalNavExtraPerks()
    }
}
