/*
 * Supplies the debug screen's navigation actions as NavDirections values. Most actions carry no
 * arguments and wrap their action id in ActionOnlyNavDirections. The pickup verification scanner
 * demo is the one exception: it has its own data class that packs a boolean into the argument
 * bundle. Callers reach every action through the companion object, since the outer class cannot be
 * constructed.
 */
package com.garvotia.driver.neon.account.screens.debug

import android.os.Bundle
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.garvotia.driver.R

/**
 * The private constructor keeps the class a pure holder for the nested type and the companion
 * functions.
 */
class DebugFragmentDirections private constructor() {
    /**
     * As a data class, two instances with the same flag are equal, and the flag defaults to true
     * when it is omitted.
     */
    data class ActionPickupVerificationScannerDemo(
        val hideBottomTabs: Boolean = true
    ) : NavDirections {
        override val actionId: Int = R.id.action_pickup_verification_scanner_demo

        /**
         * Builds a new Bundle on every read, holding hideBottomTabs under the literal key
         * "hideBottomTabs", so the value can only be read back under that key.
         */
        override val arguments: Bundle
            get() {
                val result = Bundle()
                result.putBoolean("hideBottomTabs", this.hideBottomTabs)
                return result
            }
    }

    companion object {
        fun actionShowUtilBannerFragment(): NavDirections =
                ActionOnlyNavDirections(R.id.action_show_util_banner_fragment)

        fun actionShowLabeledProgressBarFragment(): NavDirections =
                ActionOnlyNavDirections(R.id.action_show_labeled_progress_bar_fragment)

        fun actionShowAppReview(): NavDirections =
                ActionOnlyNavDirections(R.id.action_show_app_review)

        fun actionShowSnpDebugSubMenu(): NavDirections =
                ActionOnlyNavDirections(R.id.action_show_snp_debug_sub_menu)

        fun actionShowCancelDeliveryFragment(): NavDirections =
                ActionOnlyNavDirections(R.id.action_show_cancel_delivery_fragment)

        fun actionNetworkResponseOverrideFragment(): NavDirections =
                ActionOnlyNavDirections(R.id.action_network_response_override_fragment)

        fun actionShowFeatureTogglesFragment(): NavDirections =
                ActionOnlyNavDirections(R.id.action_show_feature_toggles_fragment)

        fun actionShowFeatureTogglesFragmentV2(): NavDirections =
                ActionOnlyNavDirections(R.id.action_show_feature_toggles_fragment_v2)

        fun actionShowRegionConfigFragment(): NavDirections =
                ActionOnlyNavDirections(R.id.action_show_region_config_fragment)

        fun actionShowResetCourierDocsFragment(): NavDirections =
                ActionOnlyNavDirections(R.id.action_show_reset_courier_docs_fragment)

        fun actionShowTestOfferV2Selector(): NavDirections =
                ActionOnlyNavDirections(R.id.action_show_test_offer_v2_selector)

        fun actionToOtpScreen(): NavDirections =
                ActionOnlyNavDirections(R.id.action_to_otp_screen)

        fun actionToSegmentedControlDemo(): NavDirections =
                ActionOnlyNavDirections(R.id.action_to_segmented_control_demo)

        fun actionToCookbookCountdownButtonDemoFragment(): NavDirections =
                ActionOnlyNavDirections(R.id.action_to_cookbook_countdown_button_demo_fragment)

        fun actionToTooltipDemo(): NavDirections =
                ActionOnlyNavDirections(R.id.action_to_tooltip_demo)

        fun actionToHybridSandbox(): NavDirections =
                ActionOnlyNavDirections(R.id.action_to_hybrid_sandbox)

        fun actionTestListFragment(): NavDirections =
                ActionOnlyNavDirections(R.id.action_test_list_fragment)

        /**
         * Keeps the same default as the data class, so actionPickupVerificationScannerDemo()
         * yields hideBottomTabs = true and a bundle entry of true.
         */
        fun actionPickupVerificationScannerDemo(hideBottomTabs: Boolean = true): NavDirections =
                ActionPickupVerificationScannerDemo(hideBottomTabs)
    }
}
