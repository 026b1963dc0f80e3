/*
 * Lists the navigation actions reachable from the preferred substitution item screen as
 * NavDirections values. Two actions are defined here, and each pairs its action id with a Bundle
 * holding hideBottomTabs, which defaults to true. The other factories delegate to
 * TasksTabGraphDirections, so their ids and arguments come from there. The private constructor
 * leaves the companion functions as the only entry points.
 */
package com.garvotia.driver.tasks.shopAndPay.preferredSubstitutionItem

import android.os.Bundle
import androidx.navigation.NavDirections
import com.garvotia.driver.R
import com.garvotia.driver.TasksTabGraphDirections

class SNPPreferredSubstitutionItemFragmentDirections private constructor() {
    data class ActionShowSnpSubstitutionItemDetails(
        val hideBottomTabs: Boolean = true
    ) : NavDirections {
        override val actionId: Int = R.id.action_show_snp_substitution_item_details

        /**
         * Builds a new Bundle on each read, so a caller that edits the returned Bundle does not
         * change what later reads return.
         */
        override val arguments: Bundle
            get() {
                val result = Bundle()
                result.putBoolean("hideBottomTabs", this.hideBottomTabs)
                return result
            }
    }

    data class ActionShowSnpBarcodeScannerFragment(
        val hideBottomTabs: Boolean = true
    ) : NavDirections {
        override val actionId: Int = R.id.action_show_snp_barcode_scanner_fragment

        override val arguments: Bundle
            get() {
                val result = Bundle()
                result.putBoolean("hideBottomTabs", this.hideBottomTabs)
                return result
            }
    }

    companion object {
        fun actionActivateDriverCard(): NavDirections =
            TasksTabGraphDirections.actionActivateDriverCard()

        fun actionAvailabilityV2(): NavDirections = TasksTabGraphDirections.actionAvailabilityV2()

        fun actionDriverCardActivationReminder(): NavDirections =
            TasksTabGraphDirections.actionDriverCardActivationReminder()

        fun actionPaymentInfo(): NavDirections = TasksTabGraphDirections.actionPaymentInfo()

        /**
         * Returns the data class typed as NavDirections. Two results with the same hideBottomTabs
         * value compare equal, because data-class equality compares only that field.
         */
        fun actionShowSnpSubstitutionItemDetails(hideBottomTabs: Boolean = true): NavDirections =
            ActionShowSnpSubstitutionItemDetails(hideBottomTabs)

        fun actionShowSnpBarcodeScannerFragment(hideBottomTabs: Boolean = true): NavDirections =
            ActionShowSnpBarcodeScannerFragment(hideBottomTabs)

        fun globalNavCashoutRequest(): NavDirections =
            TasksTabGraphDirections.globalNavCashoutRequest()

        fun globalNavDisabledComponent(): NavDirections =
            TasksTabGraphDirections.globalNavDisabledComponent()

        fun globalNavHelp(): NavDirections = TasksTabGraphDirections.globalNavHelp()

        /**
         * Passes title and url through unchanged and in the same order.
         */
        fun globalNavWebView(title: String, url: String): NavDirections =
            TasksTabGraphDirections.globalNavWebView(title, url)

        fun navigationDebug(): NavDirections = TasksTabGraphDirections.navigationDebug()

        fun navigationUcoCheckoutInstructions(): NavDirections =
            TasksTabGraphDirections.navigationUcoCheckoutInstructions()
    }
}
