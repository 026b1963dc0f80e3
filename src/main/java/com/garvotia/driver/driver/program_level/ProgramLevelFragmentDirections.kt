/*
 * Gives code on the program level screen its navigation actions, mostly by forwarding each call to
 * the same-named method of MainGraphDirections and returning that NavDirections unchanged.
 * actionRateDetails is the one exception: it builds its directions here from a resource id instead
 * of delegating. The methods keep no state and share none, so they can be called in any order.
 * Each result is passed to NavController.navigate, which resolves the action id starting from the
 * current destination. The set of forwarding wrappers matches the one in
 * ProgramLevelEntryFragmentDirections, plus actionRateDetails.
 */
package com.garvotia.driver.driver.program_level

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.garvotia.driver.MainGraphDirections
import com.garvotia.driver.R

/**
 * The private constructor stops instances from being created, so every method is reached through
 * the companion object on the class name.
 */
class ProgramLevelFragmentDirections private constructor() {
    /**
     * Each companion member is a stateless function, so repeated calls with the same arguments ask
     * MainGraphDirections, or ActionOnlyNavDirections, for the same action.
     */
    companion object {
        /**
         * Each forwarding wrapper, starting here, is a parameterless expression body that returns
         * whatever the same-named MainGraphDirections method returns. Exposing a new
         * MainGraphDirections action from this screen requires adding a matching wrapper here.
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

        /**
         * Unlike its neighbours, this method does not go through MainGraphDirections. It wraps the
         * action id R.id.action_rate_details in an ActionOnlyNavDirections, whose arguments bundle
         * is empty, so no values reach the target destination. If the current destination cannot
         * resolve that id when navigate is called, NavController throws IllegalArgumentException.
         */
        fun actionRateDetails(): NavDirections = ActionOnlyNavDirections(R.id.action_rate_details)

        /**
         * From here on, the methods go back to forwarding by name to MainGraphDirections.
         */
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

        /**
         * This is the last of the action-prefixed wrappers. The globalNav-prefixed ones that
         * follow are forwarded the same way.
         */
        fun actionVerifyReturn(): NavDirections = MainGraphDirections.actionVerifyReturn()

        /**
         * Destinations, defaults and argument handling for the globalNav-prefixed wrappers live
         * only in MainGraphDirections. Changing them there affects this class and
         * ProgramLevelEntryFragmentDirections alike, because both forward to the same methods.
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
         * This is the only method here that takes parameters. It forwards title and then url
         * unchanged, so the order at the call site decides which value becomes which argument.
         * Both are non-null Strings, so Kotlin rejects a null argument at compile time.
         */
        fun globalNavWebView(title: String, url: String): NavDirections = MainGraphDirections.globalNavWebView(title, url)
    }
}
