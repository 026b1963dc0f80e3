/*
 * Lists the navigation actions available from the hand-scanner screen as NavDirections factories.
 * Its own action to the self-checkout QR scan carries only the hideBottomTabs flag, which defaults
 * to true. The remaining factories forward to TasksTabGraphDirections for graph-wide destinations.
 * The fragment shown here navigates by action ID with its own bundle rather than through these
 * factories.
 */
package com.garvotia.driver.tasks.shopAndPay.qrCode.useHandScanner

import android.os.Bundle
import androidx.navigation.NavDirections
import com.garvotia.driver.R
import com.garvotia.driver.TasksTabGraphDirections

/**
 * The private constructor prevents instances; callers use the companion functions or the nested
 * action class.
 */
class SNPUseHandScannerFragmentDirections private constructor() {
    data class ActionSnpSelfCheckoutScanQrCode(
        val hideBottomTabs: Boolean = true,
    ) : NavDirections {
        /**
         * Same action ID the fragment uses, but here the only argument is the flag, not the
         * delivery or merchant IDs.
         */
        override val actionId: Int = R.id.action_snp_self_checkout_scan_qr_code

        /**
         * A new Bundle is built on every access, so changes made to a returned bundle do not carry
         * over to later reads.
         */
        override val arguments: Bundle
            get() {
                val result = Bundle()
                result.putBoolean("hideBottomTabs", this.hideBottomTabs)
                return result
            }
    }

    companion object {
        fun actionSnpSelfCheckoutScanQrCode(hideBottomTabs: Boolean = true): NavDirections =
                ActionSnpSelfCheckoutScanQrCode(hideBottomTabs)

        /**
         * These delegate unchanged, so their action IDs and arguments come from the tasks tab
         * graph.
         */
        fun actionActivateDriverCard(): NavDirections = TasksTabGraphDirections.actionActivateDriverCard()

        fun actionAvailabilityV2(): NavDirections = TasksTabGraphDirections.actionAvailabilityV2()

        fun actionDriverCardActivationReminder(): NavDirections =
                TasksTabGraphDirections.actionDriverCardActivationReminder()

        fun actionPaymentInfo(): NavDirections = TasksTabGraphDirections.actionPaymentInfo()

        fun globalNavCashoutRequest(): NavDirections = TasksTabGraphDirections.globalNavCashoutRequest()

        fun globalNavDisabledComponent(): NavDirections = TasksTabGraphDirections.globalNavDisabledComponent()

        fun globalNavHelp(): NavDirections = TasksTabGraphDirections.globalNavHelp()

        fun globalNavWebView(title: String, url: String): NavDirections =
                TasksTabGraphDirections.globalNavWebView(title, url)

        fun navigationDebug(): NavDirections = TasksTabGraphDirections.navigationDebug()

        fun navigationUcoCheckoutInstructions(): NavDirections =
                TasksTabGraphDirections.navigationUcoCheckoutInstructions()
    }
}
