/*
 * Gives the future-task map screen a fixed set of navigation actions, each forwarding to the
 * MainGraphDirections method of the same name. Every helper returns that NavDirections unchanged.
 * The returned value is meant to be passed to a NavController's navigate call. No state is kept,
 * so the helpers need no particular call order. Its helpers are the same set as in
 * ClosedRestaurantFragmentDirections, declared in a different order. Because both classes delegate
 * to the same methods, the two screens reach identical destinations through any shared helper
 * name.
 */
package com.garvotia.driver.tasks.future

import androidx.navigation.NavDirections
import com.garvotia.driver.MainGraphDirections

/**
 * The private constructor means the class is never instantiated. Callers reach the helpers as
 * FutureDetailMapFragmentDirections.actionX() through the companion object.
 */
class FutureDetailMapFragmentDirections private constructor() {
    /**
     * The companion object holds only stateless forwarding functions. Calling one has no effect
     * beyond the call to MainGraphDirections it makes.
     */
    companion object {
        /**
         * This helper is listed first here but behaves exactly like the others. The result is
         * whatever MainGraphDirections.actionFutureTaskDetails returns.
         */
        fun actionFutureTaskDetails(): NavDirections = MainGraphDirections.actionFutureTaskDetails()

        fun actionGetOrder(): NavDirections = MainGraphDirections.actionGetOrder()

        fun actionPaymentInfo(): NavDirections = MainGraphDirections.actionPaymentInfo()

        fun actionTaskDetails(): NavDirections = MainGraphDirections.actionTaskDetails()

        fun actionMapRoute(): NavDirections = MainGraphDirections.actionMapRoute()

        fun actionUnavailableItems(): NavDirections = MainGraphDirections.actionUnavailableItems()

        fun actionShowUpdateAddress(): NavDirections = MainGraphDirections.actionShowUpdateAddress()

        /**
         * The closed-restaurant helpers sit here after actionShowUpdateAddress, whereas
         * ClosedRestaurantFragmentDirections lists them first. Position has no effect on what they
         * return.
         */
        fun actionClosedRestaurant(): NavDirections = MainGraphDirections.actionClosedRestaurant()

        fun actionRestaurantClosedThanks(): NavDirections = MainGraphDirections.actionRestaurantClosedThanks()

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
         * Renaming a MainGraphDirections method makes the matching line here fail to compile. That
         * keeps this class and the graph from silently drifting apart.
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
         * This helper takes no arguments and so cannot pass a title or url. The parameterised
         * route is globalNavWebView at the end of this object.
         */
        fun actionShowWebView(): NavDirections = MainGraphDirections.actionShowWebView()

        fun actionTaskDetailsInitial(): NavDirections = MainGraphDirections.actionTaskDetailsInitial()

        fun actionDriverCardReminder(): NavDirections = MainGraphDirections.actionDriverCardReminder()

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
         * The globalNav helpers below forward the same way as the action helpers above. Only the
         * prefix, copied from MainGraphDirections, differs.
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
         * The title and url are forwarded by position in the same order. Since both are String, a
         * swapped call still compiles and routes the url as the title. Empty or malformed values
         * are passed through unchecked.
         */
        fun globalNavWebView(title: String, url: String): NavDirections = MainGraphDirections.globalNavWebView(title, url)
    }
}
