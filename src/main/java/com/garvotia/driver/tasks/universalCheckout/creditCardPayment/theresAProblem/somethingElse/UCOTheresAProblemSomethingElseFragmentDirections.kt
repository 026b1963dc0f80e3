/*
 * Exposes, for this screen, the same eight navigation actions that NestedUCOGraphDirections
 * offers, so callers can navigate from here without naming the shared graph class. Each function
 * passes its hideBottomTabs argument through unchanged and returns the resulting NavDirections.
 */
package com.garvotia.driver.tasks.universalCheckout.creditCardPayment.theresAProblem.somethingElse

import androidx.navigation.NavDirections
import com.garvotia.driver.NestedUCOGraphDirections

/**
 * The private constructor means no instances are made, so the companion functions are the only way
 * to use this class.
 */
class UCOTheresAProblemSomethingElseFragmentDirections private constructor() {
  companion object {
    /**
     * hideBottomTabs defaults to true here and in every sibling function, so a bare call such as
     * actionShowUcoLoyalty() forwards true.
     */
    fun actionShowUcoAlbertsonsEducationScan1Item(hideBottomTabs: Boolean = true): NavDirections =
        NestedUCOGraphDirections.actionShowUcoAlbertsonsEducationScan1Item(hideBottomTabs)

    fun actionShowUcoAlbertsonsScanQrCode(hideBottomTabs: Boolean = true): NavDirections =
        NestedUCOGraphDirections.actionShowUcoAlbertsonsScanQrCode(hideBottomTabs)

    fun actionShowUcoCheckoutInstructions(hideBottomTabs: Boolean = true): NavDirections =
        NestedUCOGraphDirections.actionShowUcoCheckoutInstructions(hideBottomTabs)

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
