/*
 * Supplies the task details screen with navigation objects to pass to a NavController. Only
 * actionPnpTutorial builds its own direction from a raw action id. Every other factory forwards to
 * the MainGraphDirections method of the same name and returns that result unchanged, so the
 * targets and arguments for those are set there and not here. All calls go through the companion,
 * and no state is kept between them, so they can be made in any order.
 */
package com.garvotia.driver.tasks

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections

import com.garvotia.driver.MainGraphDirections
import com.garvotia.driver.R

/**
 * The private constructor means no instance can be created, so code calls
 * TaskDetailsFragmentDirections.actionMapRoute() and the like on the companion instead.
 */
class TaskDetailsFragmentDirections private constructor() {
    companion object {
        /**
         * ActionOnlyNavDirections pairs R.id.action_pnp_tutorial with an empty argument Bundle, so
         * the target gets no arguments. NavController.navigate looks the id up from the current
         * destination outward through its enclosing graphs and throws IllegalArgumentException
         * when none of them declares it. This direction must therefore be navigated while a
         * destination that reaches that action is current.
         */
        fun actionPnpTutorial(): NavDirections = ActionOnlyNavDirections(R.id.action_pnp_tutorial)


        /**
         * From here down, each factory takes no arguments and returns exactly what
         * MainGraphDirections returns for the same name. A shared action that has no forwarder in
         * this class can still be reached by calling MainGraphDirections directly.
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

        /**
         * actionFutureGetOrder and actionFutureTaskDetails are separate entries from
         * actionGetOrder and actionTaskDetails further down. Choosing between them only changes
         * which MainGraphDirections method supplies the direction.
         */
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

        /**
         * Even when called from the task details screen itself, this uses the main graph's
         * direction rather than a local id. Where it leads and any back stack handling come from
         * that definition and not from this class.
         */
        fun actionTaskDetails(): NavDirections = MainGraphDirections.actionTaskDetails()

        fun actionTaskDetailsInitial(): NavDirections = MainGraphDirections.actionTaskDetailsInitial()

        fun actionUnavailableItems(): NavDirections = MainGraphDirections.actionUnavailableItems()

        fun actionUnresponsiveDiner(): NavDirections = MainGraphDirections.actionUnresponsiveDiner()

        fun actionUnresponsiveDinerComplete(): NavDirections = MainGraphDirections.actionUnresponsiveDinerComplete()

        fun actionUnresponsiveTimerEnded(): NavDirections = MainGraphDirections.actionUnresponsiveTimerEnded()

        fun actionVerifyReturn(): NavDirections = MainGraphDirections.actionVerifyReturn()

        /**
         * The globalNav factories forward in the same way, and every one of them takes no
         * arguments except globalNavWebView at the end.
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

        /**
         * Like the rest, this returns the same direction that any other screen calling
         * MainGraphDirections.globalNavTaskList would get.
         */
        fun globalNavTaskList(): NavDirections = MainGraphDirections.globalNavTaskList()

        /**
         * title and url are passed on in the same order, and this method does not check them. Both
         * are non-null Strings, so the compiler rejects null but not a swapped pair. A call such
         * as globalNavWebView(url, title) compiles and forwards each value into the wrong slot.
         */
        fun globalNavWebView(title: String, url: String): NavDirections = MainGraphDirections.globalNavWebView(title, url)
    }
}
