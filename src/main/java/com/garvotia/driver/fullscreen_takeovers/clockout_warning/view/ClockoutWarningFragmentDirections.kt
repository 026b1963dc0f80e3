/*
 * Lists the navigation directions that can be taken from the clock-out warning screen. Each one
 * forwards to the function of the same name on BottomTabGraphDirections. Actions that take
 * hideBottomTabs default it to true, which matches the default in ClockoutWarningFragmentArgs; the
 * global and home actions take no arguments.
 */
package com.garvotia.driver.fullscreen_takeovers.clockout_warning.view

import androidx.navigation.NavDirections

import com.garvotia.driver.BottomTabGraphDirections

/**
 * The constructor is private, so these directions are reached only through the companion object.
 */
class ClockoutWarningFragmentDirections private constructor() {
  companion object {
    fun actionAddressReminder(): NavDirections =
        BottomTabGraphDirections.actionAddressReminder()

    fun actionCanceledOrder(hideBottomTabs: Boolean = true): NavDirections =
        BottomTabGraphDirections.actionCanceledOrder(hideBottomTabs)

    fun actionClockoutPenalty(hideBottomTabs: Boolean = true): NavDirections =
        BottomTabGraphDirections.actionClockoutPenalty(hideBottomTabs)

    /**
     * Calling actionClockoutWarning() with no argument passes true, while
     * actionClockoutWarning(false) forwards false unchanged.
     */
    fun actionClockoutWarning(hideBottomTabs: Boolean = true): NavDirections =
        BottomTabGraphDirections.actionClockoutWarning(hideBottomTabs)

    fun globalNavAccount(): NavDirections = BottomTabGraphDirections.globalNavAccount()

    fun globalNavEarnings(): NavDirections = BottomTabGraphDirections.globalNavEarnings()

    fun globalNavHome(): NavDirections = BottomTabGraphDirections.globalNavHome()

    fun actionExpandedRegionReminder(hideBottomTabs: Boolean = true): NavDirections =
        BottomTabGraphDirections.actionExpandedRegionReminder(hideBottomTabs)

    fun actionHotSpotWarning(hideBottomTabs: Boolean = true): NavDirections =
        BottomTabGraphDirections.actionHotSpotWarning(hideBottomTabs)

    fun actionReapStreak(hideBottomTabs: Boolean = true): NavDirections =
        BottomTabGraphDirections.actionReapStreak(hideBottomTabs)

    fun actionFirstLaunch(hideBottomTabs: Boolean = true): NavDirections =
        BottomTabGraphDirections.actionFirstLaunch(hideBottomTabs)

    fun actionGoHome(): NavDirections = BottomTabGraphDirections.actionGoHome()
  }
}
