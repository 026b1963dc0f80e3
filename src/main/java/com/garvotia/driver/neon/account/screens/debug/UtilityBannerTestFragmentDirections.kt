/*
 * Gives the utility banner test screen navigation directions that all come from
 * MainGraphDirections. Each function returns the result of the MainGraphDirections function with
 * the same name, and the set of names matches LabeledProgressBarFragmentDirections exactly. The
 * class has a private constructor and no fields, so calls go through the companion and never
 * depend on earlier calls. Only globalNavWebView takes input, which it passes along as given, so
 * changing what any destination receives is done in MainGraphDirections.
 */
package com.garvotia.driver.neon.account.screens.debug

import androidx.navigation.NavDirections
import com.garvotia.driver.MainGraphDirections

/**
 * Because the constructor is private, the class cannot be instantiated, and its companion is the
 * whole public surface.
 */
class UtilityBannerTestFragmentDirections private constructor() {
    /**
     * Calls take the form UtilityBannerTestFragmentDirections.globalNavHelp(). Each result is a
     * NavDirections, meaning an action id plus an arguments Bundle that NavController.navigate can
     * consume.
     */
    companion object {
        /**
         * None of these action functions takes parameters, so any arguments for their destinations
         * come from MainGraphDirections and not from this class. If a MainGraphDirections function
         * is renamed or removed, the matching delegating line fails to compile. The NavDirections
         * return type hides any more specific type the delegate returns.
         */
        fun actionActivateDriverCard(): NavDirections = MainGraphDirections.actionActivateDriverCard()

        fun actionAddressReminder(): NavDirections = MainGraphDirections.actionAddressReminder()

        fun actionAlcoholReturn(): NavDirections = MainGraphDirections.actionAlcoholReturn()

        fun actionAlcoholReturnInitial(): NavDirections = MainGraphDirections.actionAlcoholReturnInitial()

        fun actionAvailabilityV2(): NavDirections = MainGraphDirections.actionAvailabilityV2()

        fun actionCanceledOrder(): NavDirections = MainGraphDirections.actionCanceledOrder()

        fun actionClockInFriction(): NavDirections = MainGraphDirections.actionClockInFriction()

        fun actionCloseUnresponsiveDinerComplete(): NavDirections = MainGraphDirections.actionCloseUnresponsiveDinerComplete()

        fun actionClosedRestaurant(): NavDirections = MainGraphDirections.actionClosedRestaurant()

        fun actionContactFreeDeliveries(): NavDirections = MainGraphDirections.actionContactFreeDeliveries()

        fun actionContactFreeDeliveriesIntro(): NavDirections = MainGraphDirections.actionContactFreeDeliveriesIntro()

        fun actionCurbFlowReminder(): NavDirections = MainGraphDirections.actionCurbFlowReminder()

        fun actionDinerNotAvailable(): NavDirections = MainGraphDirections.actionDinerNotAvailable()

        fun actionDisposeAlcohol(): NavDirections = MainGraphDirections.actionDisposeAlcohol()

        fun actionDriverCardActivationReminder(): NavDirections = MainGraphDirections.actionDriverCardActivationReminder()

        fun actionDriverCardReminder(): NavDirections = MainGraphDirections.actionDriverCardReminder()

        fun actionExpandedRegionReminder(): NavDirections = MainGraphDirections.actionExpandedRegionReminder()

        fun actionFutureGetOrder(): NavDirections = MainGraphDirections.actionFutureGetOrder()

        fun actionFutureTaskDetails(): NavDirections = MainGraphDirections.actionFutureTaskDetails()

        fun actionGetOrder(): NavDirections = MainGraphDirections.actionGetOrder()

        fun actionGetOrderUp(): NavDirections = MainGraphDirections.actionGetOrderUp()

        fun actionGracePeriodReminder(): NavDirections = MainGraphDirections.actionGracePeriodReminder()

        fun actionMapRoute(): NavDirections = MainGraphDirections.actionMapRoute()

        fun actionMaxDropoffDistance(): NavDirections = MainGraphDirections.actionMaxDropoffDistance()

        fun actionMealList(): NavDirections = MainGraphDirections.actionMealList()

        fun actionOrderIsMissing(): NavDirections = MainGraphDirections.actionOrderIsMissing()

        fun actionOrderNotReady(): NavDirections = MainGraphDirections.actionOrderNotReady()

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

        fun actionShowWebView(): NavDirections = MainGraphDirections.actionShowWebView()

        fun actionStartReturn(): NavDirections = MainGraphDirections.actionStartReturn()

        fun actionTaskDetails(): NavDirections = MainGraphDirections.actionTaskDetails()

        fun actionTaskDetailsInitial(): NavDirections = MainGraphDirections.actionTaskDetailsInitial()

        fun actionUnavailableItems(): NavDirections = MainGraphDirections.actionUnavailableItems()

        fun actionUnresponsiveDiner(): NavDirections = MainGraphDirections.actionUnresponsiveDiner()

        fun actionUnresponsiveDinerComplete(): NavDirections = MainGraphDirections.actionUnresponsiveDinerComplete()

        fun actionUnresponsiveTimerEnded(): NavDirections = MainGraphDirections.actionUnresponsiveTimerEnded()

        fun actionVerifyReturn(): NavDirections = MainGraphDirections.actionVerifyReturn()

        /**
         * The globalNav functions from here to globalNavTaskList follow the same pattern as the
         * action functions. Their different prefix only mirrors the names in MainGraphDirections
         * and adds no behaviour here.
         */
        fun globalNavAccount(): NavDirections = MainGraphDirections.globalNavAccount()

        fun globalNavBetaInvitation(): NavDirections = MainGraphDirections.globalNavBetaInvitation()

        fun globalNavCashoutRequest(): NavDirections = MainGraphDirections.globalNavCashoutRequest()

        fun globalNavCovid19(): NavDirections = MainGraphDirections.globalNavCovid19()

        fun globalNavDeliveryRegion(): NavDirections = MainGraphDirections.globalNavDeliveryRegion()

        fun globalNavDip(): NavDirections = MainGraphDirections.globalNavDip()

        fun globalNavDisabledComponent(): NavDirections = MainGraphDirections.globalNavDisabledComponent()

        fun globalNavEarnings(): NavDirections = MainGraphDirections.globalNavEarnings()

        fun globalNavExtraPerks(): NavDirections = MainGraphDirections.globalNavExtraPerks()

        fun globalNavHelp(): NavDirections = MainGraphDirections.globalNavHelp()

        fun globalNavInbox(): NavDirections = MainGraphDirections.globalNavInbox()

        fun globalNavMapDetails(): NavDirections = MainGraphDirections.globalNavMapDetails()

        fun globalNavMapFutureDetails(): NavDirections = MainGraphDirections.globalNavMapFutureDetails()

        fun globalNavProfile(): NavDirections = MainGraphDirections.globalNavProfile()

        fun globalNavProgramLevel(): NavDirections = MainGraphDirections.globalNavProgramLevel()

        fun globalNavScheduling(): NavDirections = MainGraphDirections.globalNavScheduling()

        fun globalNavTaskList(): NavDirections = MainGraphDirections.globalNavTaskList()

        /**
         * Only this function has parameters. It forwards title and url positionally to
         * MainGraphDirections.globalNavWebView. Since both are String, a call that swaps them
         * compiles but delivers each value to the other parameter. Empty or blank strings are
         * passed through here without any check.
         */
        fun globalNavWebView(
            title: String,
            url: String
        ): NavDirections = MainGraphDirections.globalNavWebView(title, url)
    }
}
