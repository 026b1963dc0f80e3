/*
 * Lists the navigation actions available from the upload-receipt screen, each returning a
 * NavDirections built by NestedUCOGraphDirections with the hideBottomTabs flag passed through
 * unchanged. The private constructor stops instances from being made, so the companion functions
 * are the only way in, and every parameter defaults to true like the fragment's own argument.
 */
package com.garvotia.driver.tasks.universalCheckout.uploadReceipt

import androidx.navigation.NavDirections

import com.garvotia.driver.NestedUCOGraphDirections

class UCOUploadReceiptFragmentDirections private constructor() {
  companion object {
    /**
     * Each action forwards to the nested graph's function of the same name, so the destination
     * each one opens is decided by that graph, not by this class.
     */
    fun actionShowUcoAlbertsonsEducationScan1Item(hideBottomTabs: Boolean = true):
        NavDirections = NestedUCOGraphDirections.actionShowUcoAlbertsonsEducationScan1Item(hideBottomTabs)

    fun actionShowUcoAlbertsonsScanQrCode(hideBottomTabs: Boolean = true): NavDirections =
        NestedUCOGraphDirections.actionShowUcoAlbertsonsScanQrCode(hideBottomTabs)

    fun actionShowUcoCheckoutInstructions(hideBottomTabs: Boolean = true):
        NavDirections = NestedUCOGraphDirections.actionShowUcoCheckoutInstructions(hideBottomTabs)

    fun actionShowUcoCheckoutMethod(hideBottomTabs: Boolean = true): NavDirections =
        NestedUCOGraphDirections.actionShowUcoCheckoutMethod(hideBottomTabs)

    fun actionShowUcoCreditCardPayment(hideBottomTabs: Boolean = true): NavDirections =
        NestedUCOGraphDirections.actionShowUcoCreditCardPayment(hideBottomTabs)

    fun actionShowUcoLoyalty(hideBottomTabs: Boolean = true): NavDirections =
        NestedUCOGraphDirections.actionShowUcoLoyalty(hideBottomTabs)

    fun actionShowUcoTaxExempt(hideBottomTabs: Boolean = true): NavDirections =
        NestedUCOGraphDirections.actionShowUcoTaxExempt(hideBottomTabs)

    fun actionShowUcoUploadReceipt(hideBottomTabs: Boolean = true): NavDirections =
        NestedUCOGraphDirections.actionShowUcoUploadReceipt(hideBottomTabs)
  }
}
