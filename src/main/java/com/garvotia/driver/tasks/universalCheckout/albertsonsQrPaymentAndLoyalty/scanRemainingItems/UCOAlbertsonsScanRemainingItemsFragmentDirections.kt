/*
 * Lists the navigation actions that leave the scan-remaining-items screen. Each one passes
 * straight to the action of the same name on NestedUCOGraphDirections, so all of these
 * destinations are reached through the shared nested graph. Every action takes hideBottomTabs,
 * which defaults to true like the Args class.
 */
package com.garvotia.driver.tasks.universalCheckout.albertsonsQrPaymentAndLoyalty.scanRemainingItems

import androidx.navigation.NavDirections
import com.garvotia.driver.NestedUCOGraphDirections

/**
 * The private constructor blocks instances, so callers use only the companion functions.
 */
class UCOAlbertsonsScanRemainingItemsFragmentDirections private constructor() {
  companion object {
    /**
     * Passing no argument hides the bottom tabs, because true is the default; pass false to keep
     * them visible on the target screen.
     */
    public fun actionShowUcoAlbertsonsEducationScan1Item(hideBottomTabs: Boolean = true):
        NavDirections = NestedUCOGraphDirections.actionShowUcoAlbertsonsEducationScan1Item(hideBottomTabs)

    public fun actionShowUcoAlbertsonsScanQrCode(hideBottomTabs: Boolean = true): NavDirections =
        NestedUCOGraphDirections.actionShowUcoAlbertsonsScanQrCode(hideBottomTabs)

    public fun actionShowUcoCheckoutInstructions(hideBottomTabs: Boolean = true): NavDirections =
        NestedUCOGraphDirections.actionShowUcoCheckoutInstructions(hideBottomTabs)

    public fun actionShowUcoCheckoutMethod(hideBottomTabs: Boolean = true): NavDirections =
        NestedUCOGraphDirections.actionShowUcoCheckoutMethod(hideBottomTabs)

    public fun actionShowUcoCreditCardPayment(hideBottomTabs: Boolean = true): NavDirections =
        NestedUCOGraphDirections.actionShowUcoCreditCardPayment(hideBottomTabs)

    public fun actionShowUcoLoyalty(hideBottomTabs: Boolean = true): NavDirections =
        NestedUCOGraphDirections.actionShowUcoLoyalty(hideBottomTabs)

    public fun actionShowUcoTaxExempt(hideBottomTabs: Boolean = true): NavDirections =
        NestedUCOGraphDirections.actionShowUcoTaxExempt(hideBottomTabs)

    public fun actionShowUcoUploadReceipt(hideBottomTabs: Boolean = true): NavDirections =
        NestedUCOGraphDirections.actionShowUcoUploadReceipt(hideBottomTabs)
  }
}
