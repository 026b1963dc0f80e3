/*
 * Builds the navigation actions that lead away from the item details screen. Three nested data
 * classes each pair a fixed action id with a Bundle holding the hideBottomTabs flag, which
 * defaults to true. The companion's factory functions build these classes and return them typed
 * only as NavDirections. Its remaining functions forward to TasksTabGraphDirections, so the
 * graph-wide actions can be reached from here too. The private constructor leaves the companion as
 * the only entry point.
 */
package com.garvotia.driver.tasks.shopAndPay.shoppingItemDetails

import android.os.Bundle
import androidx.navigation.NavDirections
import com.garvotia.driver.R
import com.garvotia.driver.TasksTabGraphDirections

class SNPItemDetailsFragmentDirections private constructor() {
  data class ActionShowSnpBarcodeScannerFragment(
    val hideBottomTabs: Boolean = true
  ) : NavDirections {
    /**
     * The id is set in the body, not the constructor, so data-class equality and copy depend only
     * on hideBottomTabs.
     */
    override val actionId: Int = R.id.action_show_snp_barcode_scanner_fragment

    /**
     * A fresh Bundle is built on each read, so it always holds the current flag under the key
     * "hideBottomTabs".
     */
    override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putBoolean("hideBottomTabs", this.hideBottomTabs)
        return result
      }
  }

  data class ActionShowSnpContactDinerFragment(
    val hideBottomTabs: Boolean = true
  ) : NavDirections {
    override val actionId: Int = R.id.action_show_snp_contact_diner_fragment

    override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putBoolean("hideBottomTabs", this.hideBottomTabs)
        return result
      }
  }

  data class ActionShowSnpPreferredSubstitutionItemFragment(
    val hideBottomTabs: Boolean = true
  ) : NavDirections {
    override val actionId: Int = R.id.action_show_snp_preferred_substitution_item_fragment

    override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putBoolean("hideBottomTabs", this.hideBottomTabs)
        return result
      }
  }

  companion object {
    /**
     * Callers receive the NavDirections type, not the nested class, and see only its actionId and
     * arguments.
     */
    fun actionShowSnpBarcodeScannerFragment(hideBottomTabs: Boolean = true): NavDirections =
        ActionShowSnpBarcodeScannerFragment(hideBottomTabs)

    fun actionShowSnpContactDinerFragment(hideBottomTabs: Boolean = true): NavDirections =
        ActionShowSnpContactDinerFragment(hideBottomTabs)

    fun actionShowSnpPreferredSubstitutionItemFragment(hideBottomTabs: Boolean = true): NavDirections
        = ActionShowSnpPreferredSubstitutionItemFragment(hideBottomTabs)

    /**
     * Title and url are passed through unchanged, and TasksTabGraphDirections decides the
     * destination and how the arguments are packed.
     */
    fun globalNavWebView(title: String, url: String): NavDirections =
        TasksTabGraphDirections.globalNavWebView(title, url)

    fun actionPaymentInfo(): NavDirections = TasksTabGraphDirections.actionPaymentInfo()

    fun actionAvailabilityV2(): NavDirections = TasksTabGraphDirections.actionAvailabilityV2()

    fun globalNavCashoutRequest(): NavDirections = TasksTabGraphDirections.globalNavCashoutRequest()

    fun actionActivateDriverCard(): NavDirections = TasksTabGraphDirections.actionActivateDriverCard()

    fun navigationDebug(): NavDirections = TasksTabGraphDirections.navigationDebug()

    fun globalNavHelp(): NavDirections = TasksTabGraphDirections.globalNavHelp()

    fun actionDriverCardActivationReminder(): NavDirections =
        TasksTabGraphDirections.actionDriverCardActivationReminder()

    fun globalNavDisabledComponent(): NavDirections =
        TasksTabGraphDirections.globalNavDisabledComponent()

    /**
     * Like the functions above, this adds no arguments of its own and returns whatever
     * TasksTabGraphDirections builds.
     */
    fun navigationUcoCheckoutInstructions(): NavDirections =
        TasksTabGraphDirections.navigationUcoCheckoutInstructions()
  }
}
