/*
 * Lists the navigation actions that can be taken from the checkout method screen. Each one
 * forwards to the action with the same name on NestedUCOGraphDirections, passing hideBottomTabs,
 * which defaults to true. The private constructor means the actions are reachable only through the
 * companion object.
 */
package com.garvotia.driver.tasks.universalCheckout.checkoutMethod

import androidx.navigation.NavDirections

import com.garvotia.driver.NestedUCOGraphDirections

class UCOCheckoutMethodFragmentDirections private constructor() {
  companion object {
    /**
     * Every action here shares the same shape, and the only value that reaches the nested graph's
     * action is the hideBottomTabs flag.
     */
    fun actionShowUcoLoyalty(hideBottomTabs: Boolean = true): NavDirections =
        NestedUCOGraphDirections.Companion.actionShowUcoLoyalty(hideBottomTabs = hideBottomTabs)

    fun actionShowUcoCreditCardPayment(hideBottomTabs: Boolean = true): NavDirections =
        NestedUCOGraphDirections.Companion.actionShowUcoCreditCardPayment(hideBottomTabs =
        hideBottomTabs)

    fun actionShowUcoTaxExempt(hideBottomTabs: Boolean = true): NavDirections =
        NestedUCOGraphDirections.Companion.actionShowUcoTaxExempt(hideBottomTabs = hideBottomTabs)

    fun actionShowUcoUploadReceipt(hideBottomTabs: Boolean = true): NavDirections =
        NestedUCOGraphDirections.Companion.actionShowUcoUploadReceipt(hideBottomTabs =
        hideBottomTabs)

    /**
     * This list also includes an action to the checkout method screen itself, forwarded like the
     * others.
     */
    fun actionShowUcoCheckoutMethod(hideBottomTabs: Boolean = true): NavDirections =
        NestedUCOGraphDirections.Companion.actionShowUcoCheckoutMethod(hideBottomTabs =
        hideBottomTabs)

    fun actionShowUcoCheckoutInstructions(hideBottomTabs: Boolean = true): NavDirections =
        NestedUCOGraphDirections.Companion.actionShowUcoCheckoutInstructions(hideBottomTabs =
        hideBottomTabs)

    fun actionShowUcoAlbertsonsEducationScan1Item(hideBottomTabs: Boolean = true): NavDirections =
        NestedUCOGraphDirections.Companion.actionShowUcoAlbertsonsEducationScan1Item(hideBottomTabs
        = hideBottomTabs)

    /**
     * The last action forwards in the same way, so any new action added here should follow the
     * same forwarding pattern.
     */
    fun actionShowUcoAlbertsonsScanQrCode(hideBottomTabs: Boolean = true): NavDirections =
        NestedUCOGraphDirections.Companion.actionShowUcoAlbertsonsScanQrCode(hideBottomTabs =
        hideBottomTabs)
  }
}
