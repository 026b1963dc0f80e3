/*
 * Supplies this payment-problem screen's navigation actions by forwarding each call to
 * NestedUCOGraphDirections, so its destinations come from the nested graph's shared actions and
 * not from actions of its own. Every factory defaults hideBottomTabs to true, passes it through
 * unchanged and returns the NavDirections that the graph builds.
 */
package com.garvotia.driver.tasks.universalCheckout.creditCardPayment.theresAProblem.payment

import androidx.navigation.NavDirections
import com.garvotia.driver.NestedUCOGraphDirections

/**
 * The private constructor leaves the companion's factories as the only entry points, so callers
 * never hold an instance.
 */
class UCOTheresAProblemPaymentFragmentDirections private constructor() {
    companion object {
        /**
         * Only an explicit hideBottomTabs = false changes what the graph receives; calls without
         * the argument always pass true.
         */
        fun actionShowUcoTaxExempt(
            hideBottomTabs: Boolean = true
        ): NavDirections = NestedUCOGraphDirections.actionShowUcoTaxExempt(hideBottomTabs)

        fun actionShowUcoAlbertsonsScanQrCode(
            hideBottomTabs: Boolean = true
        ): NavDirections = NestedUCOGraphDirections.actionShowUcoAlbertsonsScanQrCode(hideBottomTabs)

        fun actionShowUcoAlbertsonsEducationScan1Item(
            hideBottomTabs: Boolean = true
        ): NavDirections = NestedUCOGraphDirections.actionShowUcoAlbertsonsEducationScan1Item(hideBottomTabs)

        fun actionShowUcoLoyalty(
            hideBottomTabs: Boolean = true
        ): NavDirections = NestedUCOGraphDirections.actionShowUcoLoyalty(hideBottomTabs)

        fun actionShowUcoCheckoutInstructions(
            hideBottomTabs: Boolean = true
        ): NavDirections = NestedUCOGraphDirections.actionShowUcoCheckoutInstructions(hideBottomTabs)

        fun actionShowUcoUploadReceipt(
            hideBottomTabs: Boolean = true
        ): NavDirections = NestedUCOGraphDirections.actionShowUcoUploadReceipt(hideBottomTabs)

        fun actionShowUcoCheckoutMethod(
            hideBottomTabs: Boolean = true
        ): NavDirections = NestedUCOGraphDirections.actionShowUcoCheckoutMethod(hideBottomTabs)

        fun actionShowUcoCreditCardPayment(
            hideBottomTabs: Boolean = true
        ): NavDirections = NestedUCOGraphDirections.actionShowUcoCreditCardPayment(hideBottomTabs)
    }
}
