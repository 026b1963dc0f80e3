/*
 * Builds the NavDirections used to leave the substitution item details screen. One action goes to
 * the barcode scanner and carries hideBottomTabs. Every other factory passes straight through to
 * TasksTabGraphDirections. The private constructor leaves the companion functions as the only way
 * in.
 */
package com.garvotia.driver.tasks.shopAndPay.substitutionItemDetails

import android.os.Bundle
import androidx.navigation.NavDirections
import com.garvotia.driver.R
import com.garvotia.driver.TasksTabGraphDirections

class SNPSubstitutionItemDetailsFragmentDirections private constructor() {
  data class ActionShowSnpBarcodeScannerFragment(
    val hideBottomTabs: Boolean = true
  ) : NavDirections {
    override val actionId: Int = R.id.action_show_snp_barcode_scanner_fragment

    /**
     * A new Bundle is built on each read. It uses the same "hideBottomTabs" key that
     * SNPSubstitutionItemDetailsFragmentArgs reads.
     */
    override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putBoolean("hideBottomTabs", this.hideBottomTabs)
        return result
      }
  }

  companion object {
    /**
     * Called with no argument, this gives hideBottomTabs = true.
     */
    fun actionShowSnpBarcodeScannerFragment(hideBottomTabs: Boolean = true): NavDirections =
        ActionShowSnpBarcodeScannerFragment(hideBottomTabs)

    /**
     * These factories add no arguments of their own and return the TasksTabGraphDirections result
     * unchanged.
     */
    fun actionActivateDriverCard(): NavDirections =
        TasksTabGraphDirections.actionActivateDriverCard()

    fun actionAvailabilityV2(): NavDirections = TasksTabGraphDirections.actionAvailabilityV2()

    fun actionDriverCardActivationReminder(): NavDirections =
        TasksTabGraphDirections.actionDriverCardActivationReminder()

    fun actionPaymentInfo(): NavDirections = TasksTabGraphDirections.actionPaymentInfo()

    fun globalNavCashoutRequest(): NavDirections = TasksTabGraphDirections.globalNavCashoutRequest()

    fun globalNavDisabledComponent(): NavDirections =
        TasksTabGraphDirections.globalNavDisabledComponent()

    fun globalNavHelp(): NavDirections = TasksTabGraphDirections.globalNavHelp()

    /**
     * Title and url are forwarded unchanged and are not checked here.
     */
    fun globalNavWebView(title: String, url: String): NavDirections =
        TasksTabGraphDirections.globalNavWebView(title, url)

    fun navigationDebug(): NavDirections = TasksTabGraphDirections.navigationDebug()

    fun navigationUcoCheckoutInstructions(): NavDirections =
        TasksTabGraphDirections.navigationUcoCheckoutInstructions()
  }
}
