/*
 * Builds navigation actions for the loyalty screen. Each one is a thin pass-through that gets its
 * NavDirections from the matching action in NestedUCOGraphDirections, forwarding the same
 * hideBottomTabs flag unchanged. Nothing is stored, so the factories can be called in any order.
 */
package com.garvotia.driver.tasks.universalCheckout.loyalty

import androidx.navigation.NavDirections
import com.garvotia.driver.NestedUCOGraphDirections

/**
 * The private constructor means no instance can exist; the companion functions are the only way
 * in.
 */
class UCOLoyaltyFragmentDirections private constructor() {
    companion object {
        /**
         * Every factory here defaults hideBottomTabs to true, so the bottom tabs are hidden unless
         * a caller passes false.
         */
        fun actionShowUcoAlbertsonsScanQrCode(
            hideBottomTabs: Boolean = true
        ): NavDirections =
            NestedUCOGraphDirections.actionShowUcoAlbertsonsScanQrCode(hideBottomTabs)

        fun actionShowUcoAlbertsonsEducationScan1Item(
            hideBottomTabs: Boolean = true
        ): NavDirections =
            NestedUCOGraphDirections.actionShowUcoAlbertsonsEducationScan1Item(hideBottomTabs)

        fun actionShowUcoUploadReceipt(
            hideBottomTabs: Boolean = true
        ): NavDirections =
            NestedUCOGraphDirections.actionShowUcoUploadReceipt(hideBottomTabs)

        fun actionShowUcoCreditCardPayment(
            hideBottomTabs: Boolean = true
        ): NavDirections =
            NestedUCOGraphDirections.actionShowUcoCreditCardPayment(hideBottomTabs)

        fun actionShowUcoCheckoutMethod(
            hideBottomTabs: Boolean = true
        ): NavDirections =
            NestedUCOGraphDirections.actionShowUcoCheckoutMethod(hideBottomTabs)

        fun actionShowUcoCheckoutInstructions(
            hideBottomTabs: Boolean = true
        ): NavDirections =
            NestedUCOGraphDirections.actionShowUcoCheckoutInstructions(hideBottomTabs)

        /**
         * Routes to the loyalty screen itself through the nested graph, built the same way as its
         * siblings.
         */
        fun actionShowUcoLoyalty(
            hideBottomTabs: Boolean = true
        ): NavDirections =
            NestedUCOGraphDirections.actionShowUcoLoyalty(hideBottomTabs)

        fun actionShowUcoTaxExempt(
            hideBottomTabs: Boolean = true
        ): NavDirections =
            NestedUCOGraphDirections.actionShowUcoTaxExempt(hideBottomTabs)
    }
}
