/*
 * Builds navigation directions for eight actions in a nested navigation graph. Each direction is a
 * data class implementing NavDirections that pairs a fixed action resource id with a Bundle
 * holding one boolean, "hideBottomTabs", which defaults to true. The companion factory functions
 * build these objects and return them typed as NavDirections, ready to pass to a NavController's
 * navigate call. All eight classes share the same shape and differ only in their action id.
 */
package com.garvotia.driver

import android.os.Bundle
import androidx.navigation.NavDirections

/**
 * The private constructor means the outer class is never instantiated; it only groups the nested
 * classes and the companion factories.
 */
class NestedUCOGraphDirections private constructor() {
  /**
   * As a data class, two instances with the same flag are equal, since hideBottomTabs is the only
   * constructor property.
   */
  data class ActionShowUcoUploadReceipt(
    val hideBottomTabs: Boolean = true
  ) : NavDirections {
    /**
     * The navigation framework uses this id to choose which action from the graph to run.
     */
    public override val actionId: Int = R.id.action_show_uco_upload_receipt

    /**
     * The getter creates a new Bundle on every read, so a caller that changes the returned Bundle
     * does not change later reads.
     */
    public override val arguments: Bundle
      get() {
        val result = Bundle()
        // The key string must match the argument name the destination reads. For example,
        // ActionShowUcoUploadReceipt(false) produces a Bundle where hideBottomTabs is false.
        result.putBoolean("hideBottomTabs", this.hideBottomTabs)
        return result
      }
  }

  data class ActionShowUcoCheckoutMethod(
    val hideBottomTabs: Boolean = true
  ) : NavDirections {
    /**
     * The arguments below follow the same pattern as ActionShowUcoUploadReceipt, paired with the
     * checkout method action.
     */
    public override val actionId: Int = R.id.action_show_uco_checkout_method

    public override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putBoolean("hideBottomTabs", this.hideBottomTabs)
        return result
      }
  }

  data class ActionShowUcoAlbertsonsScanQrCode(
    val hideBottomTabs: Boolean = true
  ) : NavDirections {
    public override val actionId: Int = R.id.action_show_uco_albertsons_scan_qr_code

    public override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putBoolean("hideBottomTabs", this.hideBottomTabs)
        return result
      }
  }

  data class ActionShowUcoTaxExempt(
    val hideBottomTabs: Boolean = true
  ) : NavDirections {
    public override val actionId: Int = R.id.action_show_uco_tax_exempt

    public override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putBoolean("hideBottomTabs", this.hideBottomTabs)
        return result
      }
  }

  data class ActionShowUcoLoyalty(
    val hideBottomTabs: Boolean = true
  ) : NavDirections {
    public override val actionId: Int = R.id.action_show_uco_loyalty

    public override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putBoolean("hideBottomTabs", this.hideBottomTabs)
        return result
      }
  }

  data class ActionShowUcoAlbertsonsEducationScan1Item(
    val hideBottomTabs: Boolean = true
  ) : NavDirections {
    public override val actionId: Int = R.id.action_show_uco_albertsons_education_scan_1_item

    public override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putBoolean("hideBottomTabs", this.hideBottomTabs)
        return result
      }
  }

  data class ActionShowUcoCheckoutInstructions(
    val hideBottomTabs: Boolean = true
  ) : NavDirections {
    public override val actionId: Int = R.id.action_show_uco_checkout_instructions

    public override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putBoolean("hideBottomTabs", this.hideBottomTabs)
        return result
      }
  }

  data class ActionShowUcoCreditCardPayment(
    val hideBottomTabs: Boolean = true
  ) : NavDirections {
    public override val actionId: Int = R.id.action_show_uco_credit_card_payment

    public override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putBoolean("hideBottomTabs", this.hideBottomTabs)
        return result
      }
  }

  /**
   * Each factory passes its flag straight to the matching constructor and keeps the same default
   * of true.
   */
  public companion object {
    public fun actionShowUcoUploadReceipt(hideBottomTabs: Boolean = true): NavDirections =
        ActionShowUcoUploadReceipt(hideBottomTabs)

    public fun actionShowUcoCheckoutMethod(hideBottomTabs: Boolean = true): NavDirections =
        ActionShowUcoCheckoutMethod(hideBottomTabs)

    public fun actionShowUcoAlbertsonsScanQrCode(hideBottomTabs: Boolean = true): NavDirections =
        ActionShowUcoAlbertsonsScanQrCode(hideBottomTabs)

    public fun actionShowUcoTaxExempt(hideBottomTabs: Boolean = true): NavDirections =
        ActionShowUcoTaxExempt(hideBottomTabs)

    public fun actionShowUcoLoyalty(hideBottomTabs: Boolean = true): NavDirections =
        ActionShowUcoLoyalty(hideBottomTabs)

    public fun actionShowUcoAlbertsonsEducationScan1Item(hideBottomTabs: Boolean = true): NavDirections =
        ActionShowUcoAlbertsonsEducationScan1Item(hideBottomTabs)

    public fun actionShowUcoCheckoutInstructions(hideBottomTabs: Boolean = true): NavDirections =
        ActionShowUcoCheckoutInstructions(hideBottomTabs)

    /**
     * Calling this with no argument gives a direction whose Bundle has hideBottomTabs set to true.
     */
    public fun actionShowUcoCreditCardPayment(hideBottomTabs: Boolean = true): NavDirections =
        ActionShowUcoCreditCardPayment(hideBottomTabs)
  }
}
