/*
 * Supplies the first-launch screen's navigation actions by forwarding each call to
 * BottomTabGraphDirections, so callers get the shared bottom-tab graph's actions under this
 * screen's directions name. Nothing is built or changed here: every function returns whatever its
 * matching graph function returns.
 */
package com.garvotia.driver.fullscreen_takeovers.first_launch.view

import androidx.navigation.NavDirections
import com.garvotia.driver.BottomTabGraphDirections

/**
 * The navigation directions for the first_launch module.
 */
class FirstLaunchFragmentDirections private constructor() {
    /**
     * The private constructor leaves the companion functions as the only way to use this class.
     */
    companion object {
        fun actionGoHome(): NavDirections = BottomTabGraphDirections.actionGoHome()

        fun globalNavHome(): NavDirections = BottomTabGraphDirections.globalNavHome()

        fun globalNavEarnings(): NavDirections = BottomTabGraphDirections.globalNavEarnings()

        fun globalNavAccount(): NavDirections = BottomTabGraphDirections.globalNavAccount()

        /**
         * hideBottomTabs defaults to true, so these takeover destinations hide the bottom tabs
         * unless a caller passes false. The value is passed through unchanged.
         */
        fun actionFirstLaunch(hideBottomTabs: Boolean = true): NavDirections = BottomTabGraphDirections.actionFirstLaunch(hideBottomTabs)

        fun actionExpandedRegionReminder(hideBottomTabs: Boolean = true): NavDirections = BottomTabGraphDirections.actionExpandedRegionReminder(hideBottomTabs)

        fun actionHotSpotWarning(hideBottomTabs: Boolean = true): NavDirections = BottomTabGraphDirections.actionHotSpotWarning(hideBottomTabs)

        /**
         * Unlike the takeover actions around it, this one takes no hideBottomTabs argument and
         * makes a bare forwarding call.
         */
        fun actionAddressReminder(): NavDirections = BottomTabGraphDirections.actionAddressReminder()

        fun actionClockoutWarning(hideBottomTabs: Boolean = true): NavDirections = BottomTabGraphDirections.actionClockoutWarning(hideBottomTabs)

        fun actionClockoutPenalty(hideBottomTabs: Boolean = true): NavDirections = BottomTabGraphDirections.actionClockoutPenalty(hideBottomTabs)

        fun actionReapStreak(hideBottomTabs: Boolean = true): NavDirections = BottomTabGraphDirections.actionReapStreak(hideBottomTabs)

        fun actionCanceledOrder(hideBottomTabs: Boolean = true): NavDirections = BottomTabGraphDirections.actionCanceledOrder(hideBottomTabs)
    }
}
