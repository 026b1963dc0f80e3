/*
 * Lists the navigation directions that can be used from the barcode scanner screen. Each function
 * returns the matching direction from TasksTabGraphDirections unchanged. The private constructor
 * means callers use only the companion functions.
 */
package com.garvotia.driver.tasks.shopAndPay.barcodeScanner

import androidx.navigation.NavDirections

import com.garvotia.driver.TasksTabGraphDirections

class SNPBarcodeScannerFragmentDirections private constructor() {
  companion object {
    fun actionAvailabilityV2(): NavDirections = TasksTabGraphDirections.actionAvailabilityV2()

    fun globalNavDisabledComponent(): NavDirections =
        TasksTabGraphDirections.globalNavDisabledComponent()

    fun actionActivateDriverCard(): NavDirections = TasksTabGraphDirections.actionActivateDriverCard()

    fun actionDriverCardActivationReminder(): NavDirections =
        TasksTabGraphDirections.actionDriverCardActivationReminder()

    fun globalNavHelp(): NavDirections = TasksTabGraphDirections.globalNavHelp()

    fun actionPaymentInfo(): NavDirections = TasksTabGraphDirections.actionPaymentInfo()

    fun globalNavCashoutRequest(): NavDirections = TasksTabGraphDirections.globalNavCashoutRequest()

    fun navigationDebug(): NavDirections = TasksTabGraphDirections.navigationDebug()

    /**
     * Title and url are passed through as given, with no checks here.
     */
    fun globalNavWebView(title: String, url: String): NavDirections =
        TasksTabGraphDirections.globalNavWebView(title, url)

    fun navigationUcoCheckoutInstructions(): NavDirections =
        TasksTabGraphDirections.navigationUcoCheckoutInstructions()
  }
}
