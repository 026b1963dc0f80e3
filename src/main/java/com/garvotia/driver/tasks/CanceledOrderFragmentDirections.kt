/*
 * Lists the navigation directions available from the canceled-order screen. Every method except
 * actionClose delegates to BottomTabGraphDirections, so these are the bottom-tab graph's own
 * actions exposed here. Each hideBottomTabs parameter defaults to true, like
 * CanceledOrderFragmentArgs. actionClose builds an argument-free direction for R.id.action_close,
 * the same id the fragment's dismiss navigates to.
 */
package com.garvotia.driver.tasks

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections

import com.garvotia.driver.BottomTabGraphDirections
import com.garvotia.driver.R

/**
 * The private constructor leaves the companion as the only way to use this class.
 */
class CanceledOrderFragmentDirections private constructor() {
  companion object {
    fun actionGoHome(): NavDirections = BottomTabGraphDirections.actionGoHome()

    /**
     * hideBottomTabs is forwarded unchanged, so callers that omit it get true.
     */
    fun actionCanceledOrder(hideBottomTabs: Boolean = true): NavDirections =
        BottomTabGraphDirections.actionCanceledOrder(hideBottomTabs)

    fun actionFirstLaunch(hideBottomTabs: Boolean = true): NavDirections =
        BottomTabGraphDirections.actionFirstLaunch(hideBottomTabs)

    fun actionAddressReminder(): NavDirections = BottomTabGraphDirections.actionAddressReminder()

    fun actionHotSpotWarning(hideBottomTabs: Boolean = true): NavDirections =
        BottomTabGraphDirections.actionHotSpotWarning(hideBottomTabs)

    fun actionExpandedRegionReminder(hideBottomTabs: Boolean = true): NavDirections =
        BottomTabGraphDirections.actionExpandedRegionReminder(hideBottomTabs)

    fun actionClockoutPenalty(hideBottomTabs: Boolean = true): NavDirections =
        BottomTabGraphDirections.actionClockoutPenalty(hideBottomTabs)

    fun actionClockoutWarning(hideBottomTabs: Boolean = true): NavDirections =
        BottomTabGraphDirections.actionClockoutWarning(hideBottomTabs)

    fun actionReapStreak(hideBottomTabs: Boolean = true): NavDirections =
        BottomTabGraphDirections.actionReapStreak(hideBottomTabs)

    fun globalNavHome(): NavDirections = BottomTabGraphDirections.globalNavHome()

    fun globalNavAccount(): NavDirections = BottomTabGraphDirections.globalNavAccount()

    fun globalNavEarnings(): NavDirections = BottomTabGraphDirections.globalNavEarnings()

    /**
     * ActionOnlyNavDirections carries just the action id and an empty argument bundle.
     */
    fun actionClose(): NavDirections = ActionOnlyNavDirections(R.id.action_close)
  }
}
