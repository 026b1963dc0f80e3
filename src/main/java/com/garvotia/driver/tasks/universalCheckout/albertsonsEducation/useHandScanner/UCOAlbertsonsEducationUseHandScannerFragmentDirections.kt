/*
 * Supplies navigation actions from the use-hand-scanner screen to other checkout screens. Each
 * companion function forwards its hideBottomTabs flag to the function of the same name on
 * NestedUCOGraphDirections and returns that result unchanged, so the actions live in the shared
 * nested graph rather than in this class.
 */
package com.garvotia.driver.tasks.universalCheckout.albertsonsEducation.useHandScanner

import androidx.navigation.NavDirections
import com.garvotia.driver.NestedUCOGraphDirections

/**
 * The private constructor keeps this from being instantiated, so callers only use the companion
 * functions.
 */
public class UCOAlbertsonsEducationUseHandScannerFragmentDirections private constructor() {
  public companion object {
    /**
     * hideBottomTabs defaults to true, so a call with no argument asks for the bottom tabs to be
     * hidden on the target screen.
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

    /**
     * Like the functions above, this passes the flag straight through.
     */
    public fun actionShowUcoUploadReceipt(hideBottomTabs: Boolean = true): NavDirections =
        NestedUCOGraphDirections.actionShowUcoUploadReceipt(hideBottomTabs)
  }
}
