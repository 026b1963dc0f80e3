/*
 * Builds the navigation directions used to leave the credit card payment screen. Two nested data
 * classes each pair a fixed action id with a Bundle that holds one hideBottomTabs flag. The
 * companion object exposes a factory function per action. Most factories delegate to
 * NestedUCOGraphDirections for actions shared across the checkout graph, while the two
 * problem-report factories construct the local classes. The private constructor leaves the
 * companion functions as the only entry point.
 */
package com.garvotia.driver.tasks.universalCheckout.creditCardPayment

import android.os.Bundle
import androidx.navigation.NavDirections
import com.garvotia.driver.NestedUCOGraphDirections
import com.garvotia.driver.R

class UCOCreditCardPaymentFragmentDirections private constructor() {
  data class ActionUcoCreditCardTheresAProblemPayment(
    val hideBottomTabs: Boolean = true
  ) : NavDirections {
    override val actionId: Int = R.id.action_uco_credit_card_theres_a_problem_payment

    /**
     * A new Bundle is built on every read, so changing a returned Bundle never alters this object;
     * the flag is stored under the key hideBottomTabs.
     */
    override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putBoolean("hideBottomTabs", this.hideBottomTabs)
        return result
      }
  }

  data class ActionUcoCreditCardTheresAProblemSomethingElse(
    val hideBottomTabs: Boolean = true
  ) : NavDirections {
    override val actionId: Int = R.id.action_uco_credit_card_theres_a_problem_something_else

    override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putBoolean("hideBottomTabs", this.hideBottomTabs)
        return result
      }
  }

  companion object {
    /**
     * Each delegating factory keeps the default of true and passes the flag unchanged to the
     * matching graph-level action.
     */
    public fun actionShowUcoCheckoutMethod(hideBottomTabs: Boolean = true): NavDirections =
        NestedUCOGraphDirections.actionShowUcoCheckoutMethod(hideBottomTabs)

    public fun actionShowUcoCheckoutInstructions(hideBottomTabs: Boolean = true):
        NavDirections = NestedUCOGraphDirections.actionShowUcoCheckoutInstructions(hideBottomTabs)

    public fun actionShowUcoLoyalty(hideBottomTabs: Boolean = true): NavDirections =
        NestedUCOGraphDirections.actionShowUcoLoyalty(hideBottomTabs)

    public fun actionShowUcoUploadReceipt(hideBottomTabs: Boolean = true): NavDirections =
        NestedUCOGraphDirections.actionShowUcoUploadReceipt(hideBottomTabs)

    public fun actionShowUcoAlbertsonsEducationScan1Item(hideBottomTabs: Boolean = true):
        NavDirections =
        NestedUCOGraphDirections.actionShowUcoAlbertsonsEducationScan1Item(hideBottomTabs)

    public fun actionShowUcoAlbertsonsScanQrCode(hideBottomTabs: Boolean = true): NavDirections =
        NestedUCOGraphDirections.actionShowUcoAlbertsonsScanQrCode(hideBottomTabs)

    public fun actionShowUcoCreditCardPayment(hideBottomTabs: Boolean = true): NavDirections =
        NestedUCOGraphDirections.actionShowUcoCreditCardPayment(hideBottomTabs)

    public fun actionShowUcoTaxExempt(hideBottomTabs: Boolean = true): NavDirections =
        NestedUCOGraphDirections.actionShowUcoTaxExempt(hideBottomTabs)

    /**
     * These two factories build this class's own nested directions instead of delegating; for
     * example, passing false yields a Bundle whose hideBottomTabs entry is false.
     */
    public fun actionUcoCreditCardTheresAProblemPayment(hideBottomTabs: Boolean = true):
        NavDirections = ActionUcoCreditCardTheresAProblemPayment(hideBottomTabs)

    public fun actionUcoCreditCardTheresAProblemSomethingElse(hideBottomTabs: Boolean = true):
        NavDirections = ActionUcoCreditCardTheresAProblemSomethingElse(hideBottomTabs)
  }
}
