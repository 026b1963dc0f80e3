/*
 * Exposes one NavDirections factory for each checkout step the instructions screen can open. Each
 * factory delegates to the matching action in NestedUCOGraphDirections, so the destinations and
 * arguments are defined there. Every factory defaults hideBottomTabs to true, matching
 * UCOInstructionsFragmentArgs.
 */
package com.garvotia.driver.tasks.universalCheckout.checkoutInstructions

import androidx.navigation.NavDirections
import com.garvotia.driver.NestedUCOGraphDirections

/**
 * The private constructor leaves the companion functions as the only way to use this class.
 */
class UCOInstructionsFragmentDirections private constructor() {
  companion object {
    fun actionShowUcoLoyalty(hideBottomTabs: Boolean = true): NavDirections = NestedUCOGraphDirections.actionShowUcoLoyalty(hideBottomTabs)

    fun actionShowUcoAlbertsonsEducationScan1Item(hideBottomTabs: Boolean = true):
        NavDirections = NestedUCOGraphDirections.actionShowUcoAlbertsonsEducationScan1Item(hideBottomTabs)

    fun actionShowUcoAlbertsonsScanQrCode(hideBottomTabs: Boolean = true): NavDirections =
        NestedUCOGraphDirections.actionShowUcoAlbertsonsScanQrCode(hideBottomTabs)

    fun actionShowUcoCreditCardPayment(hideBottomTabs: Boolean = true): NavDirections =
        NestedUCOGraphDirections.actionShowUcoCreditCardPayment(hideBottomTabs)

    /**
     * Targets the checkout instructions screen itself, using the same nested graph action.
     */
    fun actionShowUcoCheckoutInstructions(hideBottomTabs: Boolean = true): NavDirections =
        NestedUCOGraphDirections.actionShowUcoCheckoutInstructions(hideBottomTabs)

    fun actionShowUcoTaxExempt(hideBottomTabs: Boolean = true): NavDirections =
        NestedUCOGraphDirections.actionShowUcoTaxExempt(hideBottomTabs)

    fun actionShowUcoCheckoutMethod(hideBottomTabs: Boolean = true): NavDirections =
        NestedUCOGraphDirections.actionShowUcoCheckoutMethod(hideBottomTabs)

    fun actionShowUcoUploadReceipt(hideBottomTabs: Boolean = true): NavDirections =
        NestedUCOGraphDirections.actionShowUcoUploadReceipt(hideBottomTabs)
  }
}
