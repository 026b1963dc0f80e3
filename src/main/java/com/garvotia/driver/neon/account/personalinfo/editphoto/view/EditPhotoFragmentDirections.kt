/*
 * Exposes the account-tab graph's shared navigation actions under this screen's own directions
 * class, so the screen can navigate to payment info, driver card, availability, debug, web view,
 * cashout, disabled-component and help destinations. Each function only delegates to the matching
 * AccountsTabGraphDirections factory and returns its NavDirections unchanged.
 */
package com.garvotia.driver.neon.account.personalinfo.editphoto.view

import androidx.navigation.NavDirections
import com.garvotia.driver.AccountsTabGraphDirections

/**
 * The private constructor blocks instances, so callers can only use the companion functions.
 */
class EditPhotoFragmentDirections private constructor() {
    companion object {
        fun actionPaymentInfo(): NavDirections = AccountsTabGraphDirections.actionPaymentInfo()
        fun actionActivateDriverCard(): NavDirections = AccountsTabGraphDirections.actionActivateDriverCard()
        fun actionDriverCardActivationReminder(): NavDirections =
            AccountsTabGraphDirections.actionDriverCardActivationReminder()

        fun actionAvailabilityV2(): NavDirections = AccountsTabGraphDirections.actionAvailabilityV2()
        fun navigationDebug(): NavDirections = AccountsTabGraphDirections.navigationDebug()
        /**
         * The title and url are passed through to the graph action unchanged.
         */
        fun actionShowWebView(title: String, url: String): NavDirections =
            AccountsTabGraphDirections.actionShowWebView(title, url)
        fun globalNavCashoutRequest(): NavDirections =
            AccountsTabGraphDirections.globalNavCashoutRequest()
        fun globalNavDisabledComponent(): NavDirections =
            AccountsTabGraphDirections.globalNavDisabledComponent()
        fun globalNavWebView(title: String, url: String): NavDirections =
            AccountsTabGraphDirections.globalNavWebView(title, url)
        fun globalNavHelp(): NavDirections = AccountsTabGraphDirections.globalNavHelp()
    }
}
