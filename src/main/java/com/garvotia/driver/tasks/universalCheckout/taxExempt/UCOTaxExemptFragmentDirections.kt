/*
 * Offers navigation actions whose functions each forward, with their one flag, to the action of
 * the same name on NestedUCOGraphDirections and return its result. Callers get the routes of the
 * shared nested checkout graph without a separate set of definitions.
 */
package com.garvotia.driver.tasks.universalCheckout.taxExempt

import androidx.navigation.NavDirections
import com.garvotia.driver.NestedUCOGraphDirections

/**
 * The private constructor stops instances from being made, so the companion functions are the only
 * way to use this type.
 */
class UCOTaxExemptFragmentDirections private constructor() {
    companion object {
        /**
         * hideBottomTabs defaults to true, so a call with no argument asks to hide the bottom
         * tabs. The value passes through unchanged.
         */
        fun actionShowUcoAlbertsonsEducationScan1Item(hideBottomTabs: Boolean = true) = NestedUCOGraphDirections.actionShowUcoAlbertsonsEducationScan1Item(hideBottomTabs)

        fun actionShowUcoAlbertsonsScanQrCode(hideBottomTabs: Boolean = true) = NestedUCOGraphDirections.actionShowUcoAlbertsonsScanQrCode(hideBottomTabs)

        fun actionShowUcoCheckoutInstructions(hideBottomTabs: Boolean = true) = NestedUCOGraphDirections.actionShowUcoCheckoutInstructions(hideBottomTabs)

        fun actionShowUcoCheckoutMethod(hideBottomTabs: Boolean = true) = NestedUCOGraphDirections.actionShowUcoCheckoutMethod(hideBottomTabs)

        fun actionShowUcoCreditCardPayment(hideBottomTabs: Boolean = true) = NestedUCOGraphDirections.actionShowUcoCreditCardPayment(hideBottomTabs)

        fun actionShowUcoLoyalty(hideBottomTabs: Boolean = true) = NestedUCOGraphDirections.actionShowUcoLoyalty(hideBottomTabs)

        fun actionShowUcoTaxExempt(hideBottomTabs: Boolean = true) = NestedUCOGraphDirections.actionShowUcoTaxExempt(hideBottomTabs)

        fun actionShowUcoUploadReceipt(hideBottomTabs: Boolean = true) = NestedUCOGraphDirections.actionShowUcoUploadReceipt(hideBottomTabs)
    }
}
