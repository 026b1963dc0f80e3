/*
 * Builds the navigation requests that lead away from the dropoff task details screen. Each nested
 * data class pairs a fixed action resource id with a fresh Bundle holding one boolean under the
 * key "hideBottomTabs", which defaults to true. The companion object's functions are the entry
 * points: those taking hideBottomTabs build one of the nested classes, and the rest pass the call
 * to TasksTabGraphDirections, so that class decides their ids and arguments. Callers hand the
 * returned NavDirections to navigation and never create this outer class.
 */
package com.garvotia.driver.tasks.dropoffTaskDetails.view

import android.os.Bundle
import androidx.navigation.NavDirections
import com.garvotia.driver.R
import com.garvotia.driver.TasksTabGraphDirections

/**
 * The private constructor leaves the companion functions and the nested classes as the only way
 * in, because nothing else here needs an instance.
 */
class DropoffTaskDetailsFragmentDirections private constructor() {
  /**
   * Equality, hashCode and toString cover only hideBottomTabs, because actionId is declared in the
   * body and not in the constructor. Two instances built with the same flag are therefore equal.
   */
  public data class ActionDropoffTaskDetailsOrderDetails(
    public val hideBottomTabs: Boolean = true
  ) : NavDirections {
    public override val actionId: Int = R.id.action_dropoff_task_details_order_details

    /**
     * The getter makes a new Bundle on every read, so changing a returned Bundle does not affect
     * later reads. For example, the default instance yields a Bundle with "hideBottomTabs" set to
     * true.
     */
    public override val arguments: Bundle
      get() {
        val result = Bundle()
        // Every class here writes under this same key string; changing it in one class alone gives
        // that one destination a different key from all the others.
        result.putBoolean("hideBottomTabs", this.hideBottomTabs)
        return result
      }
  }

  /**
   * Same shape as the class above; only the action id differs.
   */
  public data class ActionStartReturn(
    public val hideBottomTabs: Boolean = true
  ) : NavDirections {
    public override val actionId: Int = R.id.action_start_return

    public override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putBoolean("hideBottomTabs", this.hideBottomTabs)
        return result
      }
  }

  /**
   * Same single-flag pattern, tied to the signature action id.
   */
  public data class ActionGetSignature(
    public val hideBottomTabs: Boolean = true
  ) : NavDirections {
    public override val actionId: Int = R.id.action_get_signature

    public override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putBoolean("hideBottomTabs", this.hideBottomTabs)
        return result
      }
  }

  /**
   * Same single-flag pattern; only the interstitial action id differs.
   */
  public data class ActionDropoffAmazonKeyInterstitial(
    public val hideBottomTabs: Boolean = true
  ) : NavDirections {
    public override val actionId: Int = R.id.action_dropoff_amazon_key_interstitial

    public override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putBoolean("hideBottomTabs", this.hideBottomTabs)
        return result
      }
  }

  /**
   * Same single-flag pattern; only the unlock action id differs.
   */
  public data class ActionDropoffAmazonKeyUnlock(
    public val hideBottomTabs: Boolean = true
  ) : NavDirections {
    public override val actionId: Int = R.id.action_dropoff_amazon_key_unlock

    public override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putBoolean("hideBottomTabs", this.hideBottomTabs)
        return result
      }
  }

  /**
   * The id comes from a global_ resource name rather than an action_ name, but the Bundle is built
   * the same way.
   */
  public data class GlobalNavMapDetailsV2(
    public val hideBottomTabs: Boolean = true
  ) : NavDirections {
    public override val actionId: Int = R.id.global_nav_map_details_v2

    public override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putBoolean("hideBottomTabs", this.hideBottomTabs)
        return result
      }
  }

  /**
   * The delivery code classes (report, info, contact) differ only in their action ids.
   */
  public data class ActionDeliveryCodeReport(
    public val hideBottomTabs: Boolean = true
  ) : NavDirections {
    public override val actionId: Int = R.id.action_delivery_code_report

    public override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putBoolean("hideBottomTabs", this.hideBottomTabs)
        return result
      }
  }

  public data class ActionDeliveryCodeInfo(
    public val hideBottomTabs: Boolean = true
  ) : NavDirections {
    public override val actionId: Int = R.id.action_delivery_code_info

    public override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putBoolean("hideBottomTabs", this.hideBottomTabs)
        return result
      }
  }

  public data class ActionDeliveryCodeContact(
    public val hideBottomTabs: Boolean = true
  ) : NavDirections {
    public override val actionId: Int = R.id.action_delivery_code_contact

    public override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putBoolean("hideBottomTabs", this.hideBottomTabs)
        return result
      }
  }

  /**
   * Same single-flag pattern for the photos action.
   */
  public data class ActionDropoffPhotos(
    public val hideBottomTabs: Boolean = true
  ) : NavDirections {
    public override val actionId: Int = R.id.action_dropoff_photos

    public override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putBoolean("hideBottomTabs", this.hideBottomTabs)
        return result
      }
  }

  /**
   * Keeps a separate action id from ActionDropoffTaskDetailsOrderDetails even though its argument
   * is identical.
   */
  public data class ActionSnpDropoffTaskDetailsOrderDetails(
    public val hideBottomTabs: Boolean = true
  ) : NavDirections {
    public override val actionId: Int = R.id.action_snp_dropoff_task_details_order_details

    public override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putBoolean("hideBottomTabs", this.hideBottomTabs)
        return result
      }
  }

  companion object {
    /**
     * The return type is NavDirections, so callers never depend on the concrete nested class;
     * omitting the argument gives hideBottomTabs = true.
     */
    public fun actionDropoffTaskDetailsOrderDetails(hideBottomTabs: Boolean = true): NavDirections = ActionDropoffTaskDetailsOrderDetails(hideBottomTabs)

    public fun actionStartReturn(hideBottomTabs: Boolean = true): NavDirections = ActionStartReturn(hideBottomTabs)

    public fun actionGetSignature(hideBottomTabs: Boolean = true): NavDirections = ActionGetSignature(hideBottomTabs)

    public fun actionDropoffAmazonKeyInterstitial(hideBottomTabs: Boolean = true): NavDirections = ActionDropoffAmazonKeyInterstitial(hideBottomTabs)

    public fun actionDropoffAmazonKeyUnlock(hideBottomTabs: Boolean = true): NavDirections = ActionDropoffAmazonKeyUnlock(hideBottomTabs)

    public fun globalNavMapDetailsV2(hideBottomTabs: Boolean = true): NavDirections = GlobalNavMapDetailsV2(hideBottomTabs)

    public fun actionDeliveryCodeReport(hideBottomTabs: Boolean = true): NavDirections = ActionDeliveryCodeReport(hideBottomTabs)

    public fun actionDeliveryCodeInfo(hideBottomTabs: Boolean = true): NavDirections = ActionDeliveryCodeInfo(hideBottomTabs)

    public fun actionDeliveryCodeContact(hideBottomTabs: Boolean = true): NavDirections =
        ActionDeliveryCodeContact(hideBottomTabs)

    public fun actionDropoffPhotos(hideBottomTabs: Boolean = true): NavDirections = ActionDropoffPhotos(hideBottomTabs)

    /**
     * Functions that delegate like this one take no hideBottomTabs; their id and arguments are
     * whatever TasksTabGraphDirections returns.
     */
    public fun actionActivateDriverCard(): NavDirections = TasksTabGraphDirections.actionActivateDriverCard()

    public fun actionAvailabilityV2(): NavDirections = TasksTabGraphDirections.actionAvailabilityV2()

    public fun actionDriverCardActivationReminder(): NavDirections =
        TasksTabGraphDirections.actionDriverCardActivationReminder()

    public fun actionPaymentInfo(): NavDirections = TasksTabGraphDirections.actionPaymentInfo()

    /**
     * Declared among the delegating functions, but it builds the local nested class and carries
     * the flag like the others.
     */
    public fun actionSnpDropoffTaskDetailsOrderDetails(hideBottomTabs: Boolean = true): NavDirections =
        ActionSnpDropoffTaskDetailsOrderDetails(hideBottomTabs)

    public fun globalNavCashoutRequest(): NavDirections = TasksTabGraphDirections.globalNavCashoutRequest()

    public fun globalNavDisabledComponent(): NavDirections =
        TasksTabGraphDirections.globalNavDisabledComponent()

    public fun globalNavHelp(): NavDirections = TasksTabGraphDirections.globalNavHelp()

    /**
     * Passes title and url through unchanged; this is the only function here that takes arguments
     * other than the flag.
     */
    public fun globalNavWebView(title: String, url: String): NavDirections =
        TasksTabGraphDirections.globalNavWebView(title, url)

    /**
     * Delegates with no arguments, like the other graph-level entries.
     */
    public fun navigationDebug(): NavDirections = TasksTabGraphDirections.navigationDebug()

    /**
     * The last delegating entry; it adds no arguments of its own.
     */
    public fun navigationUcoCheckoutInstructions(): NavDirections =
        TasksTabGraphDirections.navigationUcoCheckoutInstructions()
  }
}
