/*
 * Gives the reminder screen typed builders for each navigation action it can take, each of which
 * forwards to BottomTabGraphDirections, so the actions shared by the bottom-tab graph are
 * reachable from here without a second definition. The private constructor leaves the companion
 * functions as the only way to use it. Every action that takes hideBottomTabs defaults it to true,
 * as the argument class does, and the rest take no arguments.
 */
package com.garvotia.driver.tasks

import androidx.navigation.NavDirections

import com.garvotia.driver.BottomTabGraphDirections

class ExpandedDeliveryRegionReminderFragmentDirections private constructor() {
    companion object {
        /**
         * Returns the BottomTabGraphDirections value unchanged.
         */
        fun globalNavHome(): NavDirections = BottomTabGraphDirections.globalNavHome()

        fun globalNavEarnings(): NavDirections = BottomTabGraphDirections.globalNavEarnings()

        fun globalNavAccount(): NavDirections = BottomTabGraphDirections.globalNavAccount()

        /**
         * The flag is passed through as given, so actionCanceledOrder() equals
         * actionCanceledOrder(true).
         */
        fun actionCanceledOrder(hideBottomTabs: Boolean = true):
                NavDirections = BottomTabGraphDirections.actionCanceledOrder(hideBottomTabs)

        fun actionAddressReminder(): NavDirections =
                BottomTabGraphDirections.actionAddressReminder()

        fun actionGoHome(): NavDirections = BottomTabGraphDirections.actionGoHome()

        fun actionClockoutWarning(hideBottomTabs: Boolean = true):
                NavDirections = BottomTabGraphDirections.actionClockoutWarning(hideBottomTabs)

        fun actionClockoutPenalty(hideBottomTabs: Boolean = true):
                NavDirections = BottomTabGraphDirections.actionClockoutPenalty(hideBottomTabs)

        fun actionFirstLaunch(hideBottomTabs: Boolean = true):
                NavDirections = BottomTabGraphDirections.actionFirstLaunch(hideBottomTabs)

        fun actionReapStreak(hideBottomTabs: Boolean = true): NavDirections =
                BottomTabGraphDirections.actionReapStreak(hideBottomTabs)

        fun actionHotSpotWarning(hideBottomTabs: Boolean = true): NavDirections =
                BottomTabGraphDirections.actionHotSpotWarning(hideBottomTabs)

        fun actionExpandedRegionReminder(hideBottomTabs: Boolean = true): NavDirections =
                BottomTabGraphDirections.actionExpandedRegionReminder(hideBottomTabs)
    }
}
