/*
 * Lists the navigation directions offered from the clockout penalty screen. Each one delegates
 * unchanged to BottomTabGraphDirections, so callers can name the move from this screen's class.
 * The private constructor leaves the companion object as the only way in.
 */
package com.garvotia.driver.fullscreen_takeovers.clockout_penalty.view

import androidx.navigation.NavDirections
import com.garvotia.driver.BottomTabGraphDirections

public class ClockoutPenaltyFragmentDirections private constructor() {
  public companion object {
    /**
     * Global home, earnings and account moves, along with actionGoHome and actionAddressReminder,
     * take no arguments.
     */
    public fun globalNavHome(): NavDirections = BottomTabGraphDirections.globalNavHome()

    public fun globalNavEarnings(): NavDirections = BottomTabGraphDirections.globalNavEarnings()

    public fun globalNavAccount(): NavDirections = BottomTabGraphDirections.globalNavAccount()

    public fun actionGoHome(): NavDirections = BottomTabGraphDirections.actionGoHome()

    /**
     * Actions that take hideBottomTabs default it to true, the same default
     * ClockoutPenaltyFragmentArgs uses, and pass the value through as given.
     */
    public fun actionFirstLaunch(hideBottomTabs: Boolean = true): NavDirections =
        BottomTabGraphDirections.actionFirstLaunch(hideBottomTabs)

    public fun actionAddressReminder(): NavDirections = BottomTabGraphDirections.actionAddressReminder()

    public fun actionExpandedRegionReminder(hideBottomTabs: Boolean = true): NavDirections =
        BottomTabGraphDirections.actionExpandedRegionReminder(hideBottomTabs)

    public fun actionClockoutWarning(hideBottomTabs: Boolean = true): NavDirections =
        BottomTabGraphDirections.actionClockoutWarning(hideBottomTabs)

    public fun actionHotSpotWarning(hideBottomTabs: Boolean = true): NavDirections =
        BottomTabGraphDirections.actionHotSpotWarning(hideBottomTabs)

    public fun actionCanceledOrder(hideBottomTabs: Boolean = true): NavDirections =
        BottomTabGraphDirections.actionCanceledOrder(hideBottomTabs)

    /**
     * Same shape as the other hideBottomTabs actions; omitting the argument hides the bottom tabs.
     */
    public fun actionClockoutPenalty(hideBottomTabs: Boolean = true): NavDirections =
        BottomTabGraphDirections.actionClockoutPenalty(hideBottomTabs)

    public fun actionReapStreak(hideBottomTabs: Boolean = true): NavDirections =
        BottomTabGraphDirections.actionReapStreak(hideBottomTabs)
  }
}
