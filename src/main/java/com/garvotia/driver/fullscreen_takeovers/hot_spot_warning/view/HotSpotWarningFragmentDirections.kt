/*
 * Supplies the navigation actions available from the hot spot warning screen, each one returning
 * the matching action from the shared bottom-tab graph, so this screen reaches the same
 * destinations as the rest of that graph.
 */
package com.garvotia.driver.fullscreen_takeovers.hot_spot_warning.view

import androidx.navigation.NavDirections
import com.garvotia.driver.BottomTabGraphDirections

/**
 * The private constructor blocks instances, so callers use only the companion functions.
 */
class HotSpotWarningFragmentDirections private constructor() {
    companion object {
        fun actionAddressReminder(): NavDirections = BottomTabGraphDirections.actionAddressReminder()

        /**
         * Each action taking hideBottomTabs defaults it to true and passes it unchanged to the
         * graph action.
         */
        fun actionCanceledOrder(hideBottomTabs: Boolean = true): NavDirections = BottomTabGraphDirections.actionCanceledOrder(hideBottomTabs)

        fun actionClockoutPenalty(hideBottomTabs: Boolean = true): NavDirections = BottomTabGraphDirections.actionClockoutPenalty(hideBottomTabs)

        fun actionClockoutWarning(hideBottomTabs: Boolean = true): NavDirections = BottomTabGraphDirections.actionClockoutWarning(hideBottomTabs)

        fun actionExpandedRegionReminder(hideBottomTabs: Boolean = true): NavDirections = BottomTabGraphDirections.actionExpandedRegionReminder(hideBottomTabs)

        fun actionFirstLaunch(hideBottomTabs: Boolean = true): NavDirections = BottomTabGraphDirections.actionFirstLaunch(hideBottomTabs)

        /**
         * The graph-level action takes no arguments, so nothing is forwarded.
         */
        fun actionGoHome(): NavDirections = BottomTabGraphDirections.actionGoHome()

        fun actionHotSpotWarning(hideBottomTabs: Boolean = true): NavDirections = BottomTabGraphDirections.actionHotSpotWarning(hideBottomTabs)

        fun actionReapStreak(hideBottomTabs: Boolean = true): NavDirections = BottomTabGraphDirections.actionReapStreak(hideBottomTabs)

        /**
         * The global tab actions also take no arguments and delegate directly.
         */
        fun globalNavAccount(): NavDirections = BottomTabGraphDirections.globalNavAccount()

        fun globalNavEarnings(): NavDirections = BottomTabGraphDirections.globalNavEarnings()

        fun globalNavHome(): NavDirections = BottomTabGraphDirections.globalNavHome()
    }
}
