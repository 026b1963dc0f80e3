package com.garvotia.driver.fullscreen_takeovers.reap_streak.view

import androidx.navigation.NavDirections

import com.garvotia.driver.BottomTabGraphDirections

/**
 * The private constructor means this class is never instantiated. It is used only through its
 * companion.
 */
class ReapStreakFragmentDirections private constructor() {
  /**
   * Every entry delegates to BottomTabGraphDirections, so these actions are the bottom tab graph's
   * actions offered from this screen. Wherever an action takes hideBottomTabs, it defaults to
   * true, which matches the default in ReapStreakFragmentArgs. The address reminder, go home and
   * global nav entries take no arguments.
   */
  companion object {
    /**
     * Directions for the bottom tab graph action.
     * @return [NavDirections]
     */
    public fun actionAddressReminder(): NavDirections = BottomTabGraphDirections.actionAddressReminder()

    /**
     * Directions for the bottom tab graph action.
     * @return [NavDirections]
     */
    public fun actionCanceledOrder(hideBottomTabs: Boolean = true): NavDirections =
        BottomTabGraphDirections.actionCanceledOrder(hideBottomTabs)

    /**
     * Directions for the bottom tab graph action.
     * @return [NavDirections]
     */
    public fun actionClockoutPenalty(hideBottomTabs: Boolean = true): NavDirections =
        BottomTabGraphDirections.actionClockoutPenalty(hideBottomTabs)

    /**
     * Directions for the bottom tab graph action.
     * @return [NavDirections]
     */
    public fun actionClockoutWarning(hideBottomTabs: Boolean = true): NavDirections =
        BottomTabGraphDirections.actionClockoutWarning(hideBottomTabs)

    /**
     * Directions for the bottom tab graph action.
     * @return [NavDirections]
     */
    public fun actionExpandedRegionReminder(hideBottomTabs: Boolean = true): NavDirections =
        BottomTabGraphDirections.actionExpandedRegionReminder(hideBottomTabs)

    /**
     * Directions for the bottom tab graph action.
     * @return [NavDirections]
     */
    public fun actionFirstLaunch(hideBottomTabs: Boolean = true): NavDirections =
        BottomTabGraphDirections.actionFirstLaunch(hideBottomTabs)

    /**
     * Directions for the bottom tab graph action.
     * @return [NavDirections]
     */
    public fun actionGoHome(): NavDirections = BottomTabGraphDirections.actionGoHome()

    /**
     * Directions for the bottom tab graph action.
     * @return [NavDirections]
     */
    public fun actionHotSpotWarning(hideBottomTabs: Boolean = true): NavDirections =
        BottomTabGraphDirections.actionHotSpotWarning(hideBottomTabs)

    /**
     * Directions for the bottom tab graph action.
     * @return [NavDirections]
     */
    public fun actionReapStreak(hideBottomTabs: Boolean = true): NavDirections =
        BottomTabGraphDirections.actionReapStreak(hideBottomTabs)

    /**
     * Directions for the bottom tab graph global nav account.
     * @return [NavDirections]
     */
    public fun globalNavAccount(): NavDirections = BottomTabGraphDirections.globalNavAccount()

    /**
     * Directions for the bottom tab graph global nav earnings.
     * @return [NavDirections]
     */
    public fun globalNavEarnings(): NavDirections = BottomTabGraphDirections.globalNavEarnings()

    /**
     * Directions for the bottom tab graph global nav home.
     * @return [NavDirections]
     */
    public fun globalNavHome(): NavDirections = BottomTabGraphDirections.globalNavHome()
  }
}
