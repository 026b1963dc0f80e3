/*
 * Supplies navigation directions for the tax form information screen by forwarding each call to
 * the function of the same name on MainGraphDirections and returning that NavDirections unchanged.
 * No state is kept and no call order is required. Every function has an expression body, so each
 * call asks MainGraphDirections again and nothing is cached here. Only globalNavWebView takes
 * arguments. The others take none, so whatever their NavDirections carry comes entirely from
 * MainGraphDirections.
 */
package com.garvotia.driver.settings.taxFormInformationV2

import androidx.navigation.NavDirections
import com.garvotia.driver.MainGraphDirections

/**
 * The private constructor means no instance can ever be created, so every member is reached
 * through the companion object.
 */
class TaxFormInformationFragmentV2Directions private constructor() {
  companion object {
    /**
     * Every function below follows this one-line forwarding shape. A new destination therefore
     * needs a matching function on MainGraphDirections first, or this object will not compile.
     */
    fun actionActivateDriverCard(): NavDirections = MainGraphDirections.actionActivateDriverCard()

    fun actionAddressReminder(): NavDirections = MainGraphDirections.actionAddressReminder()

    fun actionAlcoholReturn(): NavDirections = MainGraphDirections.actionAlcoholReturn()

    /**
     * This is distinct from actionAlcoholReturn above. Each forwards to its own
     * MainGraphDirections function, so swapping one for the other changes where navigation goes.
     */
    fun actionAlcoholReturnInitial(): NavDirections = MainGraphDirections.actionAlcoholReturnInitial()

    fun actionAvailabilityV2(): NavDirections = MainGraphDirections.actionAvailabilityV2()

    fun actionCanceledOrder(): NavDirections = MainGraphDirections.actionCanceledOrder()

    fun actionClockInFriction(): NavDirections = MainGraphDirections.actionClockInFriction()

    fun actionCloseUnresponsiveDinerComplete(): NavDirections =
        MainGraphDirections.actionCloseUnresponsiveDinerComplete()

    fun actionClosedRestaurant(): NavDirections = MainGraphDirections.actionClosedRestaurant()

    fun actionContactFreeDeliveries(): NavDirections = MainGraphDirections.actionContactFreeDeliveries()

    fun actionContactFreeDeliveriesIntro(): NavDirections =
        MainGraphDirections.actionContactFreeDeliveriesIntro()

    fun actionCurbFlowReminder(): NavDirections = MainGraphDirections.actionCurbFlowReminder()

    fun actionDinerNotAvailable(): NavDirections = MainGraphDirections.actionDinerNotAvailable()

    fun actionDisposeAlcohol(): NavDirections = MainGraphDirections.actionDisposeAlcohol()

    fun actionDriverCardActivationReminder(): NavDirections =
        MainGraphDirections.actionDriverCardActivationReminder()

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

    fun actionShopAndPayDropoffDetails(): NavDirections =
        MainGraphDirections.actionShopAndPayDropoffDetails()

    fun actionShopAndPayPickupDetails(): NavDirections = MainGraphDirections.actionShopAndPayPickupDetails()

    fun actionShopAndPayUploadReceipt(): NavDirections = MainGraphDirections.actionShopAndPayUploadReceipt()

    fun actionShowShoppingList(): NavDirections = MainGraphDirections.actionShowShoppingList()

    fun actionShowUpdateAddress(): NavDirections = MainGraphDirections.actionShowUpdateAddress()

    /**
     * This takes no title or url, unlike globalNavWebView at the end of this object, so nothing
     * about the page is passed from here.
     */
    fun actionShowWebView(): NavDirections = MainGraphDirections.actionShowWebView()

    fun actionStartReturn(): NavDirections = MainGraphDirections.actionStartReturn()

    fun actionTaskDetails(): NavDirections = MainGraphDirections.actionTaskDetails()

    /**
     * This forwards to actionTaskDetailsInitial rather than actionTaskDetails, so the two return
     * different directions even though their names overlap.
     */
    fun actionTaskDetailsInitial(): NavDirections = MainGraphDirections.actionTaskDetailsInitial()

    fun actionUnavailableItems(): NavDirections = MainGraphDirections.actionUnavailableItems()

    fun actionUnresponsiveDiner(): NavDirections = MainGraphDirections.actionUnresponsiveDiner()

    fun actionUnresponsiveDinerComplete(): NavDirections =
        MainGraphDirections.actionUnresponsiveDinerComplete()

    fun actionUnresponsiveTimerEnded(): NavDirections = MainGraphDirections.actionUnresponsiveTimerEnded()

    fun actionVerifyReturn(): NavDirections = MainGraphDirections.actionVerifyReturn()

    /**
     * The globalNav group starts here. Like the action functions above, each adds nothing beyond
     * the forwarding call.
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
     * The arguments are passed positionally as title, then url. Because both are String, a swapped
     * call such as globalNavWebView(pageUrl, "Help") still compiles and would hand the url over as
     * the title, so callers must keep the order. With globalNavWebView("Help", pageUrl), "Help"
     * reaches MainGraphDirections as title and pageUrl as url.
     */
    fun globalNavWebView(title: String, url: String):
        NavDirections = MainGraphDirections.globalNavWebView(title, url)
  }
}
