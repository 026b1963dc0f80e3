/*
 * Builds the NavDirections objects for one navigation graph's actions, each pairing an action
 * resource id with the arguments it passes. Seven actions carry a single hideBottomTabs Boolean.
 * Each of these is wrapped in a data class whose arguments getter packs the flag into a Bundle.
 * The other actions use ActionOnlyNavDirections and pass no arguments. Callers reach all of them
 * through the companion factory functions.
 */
package com.garvotia.driver

import android.os.Bundle
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections

/**
 * The private constructor means no instance of the outer class can be made; it only groups the
 * nested action classes and the companion factories under one name.
 */
class BottomTabGraphDirections private constructor() {
  /**
   * As a data class, two ActionCanceledOrder values with the same flag are equal and share a hash
   * code. hideBottomTabs defaults to true, so a bare constructor call asks for the tabs to be
   * hidden.
   */
  data class ActionCanceledOrder(
    public val hideBottomTabs: Boolean = true
  ) : NavDirections {
    public override val actionId: Int = R.id.action_canceled_order

    /**
     * A new Bundle is built on every read, so a caller that changes the returned Bundle affects
     * neither later reads nor this object.
     */
    public override val arguments: Bundle
      get() {
        val result = Bundle()
        // The destination must read the flag under this exact key; for example,
        // ActionCanceledOrder(false) yields a Bundle whose getBoolean("hideBottomTabs") returns
        // false.
        result.putBoolean("hideBottomTabs", this.hideBottomTabs)
        return result
      }
  }

  data class ActionClockoutPenalty(
    public val hideBottomTabs: Boolean = true
  ) : NavDirections {
    public override val actionId: Int = R.id.action_clockout_penalty

    public override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putBoolean("hideBottomTabs", this.hideBottomTabs)
        return result
      }
  }

  data class ActionClockoutWarning(
    public val hideBottomTabs: Boolean = true
  ) : NavDirections {
    public override val actionId: Int = R.id.action_clockout_warning

    public override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putBoolean("hideBottomTabs", this.hideBottomTabs)
        return result
      }
  }

  data class ActionExpandedRegionReminder(
    public val hideBottomTabs: Boolean = true
  ) : NavDirections {
    public override val actionId: Int = R.id.action_expanded_region_reminder

    public override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putBoolean("hideBottomTabs", this.hideBottomTabs)
        return result
      }
  }

  data class ActionFirstLaunch(
    public val hideBottomTabs: Boolean = true
  ) : NavDirections {
    public override val actionId: Int = R.id.action_first_launch

    public override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putBoolean("hideBottomTabs", this.hideBottomTabs)
        return result
      }
  }

  data class ActionHotSpotWarning(
    public val hideBottomTabs: Boolean = true
  ) : NavDirections {
    public override val actionId: Int = R.id.action_hot_spot_warning

    public override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putBoolean("hideBottomTabs", this.hideBottomTabs)
        return result
      }
  }

  data class ActionReapStreak(
    public val hideBottomTabs: Boolean = true
  ) : NavDirections {
    public override val actionId: Int = R.id.action_reap_streak

    public override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putBoolean("hideBottomTabs", this.hideBottomTabs)
        return result
      }
  }

  /**
   * Each factory with a hideBottomTabs parameter keeps the same true default as its class, so
   * actionReapStreak() equals ActionReapStreak(true).
   */
  public companion object {
    /**
     * ActionOnlyNavDirections supplies only the action id and an empty arguments Bundle, so these
     * destinations receive no hideBottomTabs flag.
     */
    public fun globalNavHome(): NavDirections = ActionOnlyNavDirections(R.id.global_nav_home)

    public fun actionFirstLaunch(hideBottomTabs: Boolean = true): NavDirections =
        ActionFirstLaunch(hideBottomTabs)

    public fun globalNavEarnings(): NavDirections = ActionOnlyNavDirections(R.id.global_nav_earnings)

    public fun globalNavAccount(): NavDirections = ActionOnlyNavDirections(R.id.global_nav_account)

    public fun actionExpandedRegionReminder(hideBottomTabs: Boolean = true): NavDirections =
        ActionExpandedRegionReminder(hideBottomTabs)

    public fun actionReapStreak(hideBottomTabs: Boolean = true): NavDirections =
        ActionReapStreak(hideBottomTabs)

    public fun actionCanceledOrder(hideBottomTabs: Boolean = true): NavDirections =
        ActionCanceledOrder(hideBottomTabs)

    public fun actionClockoutPenalty(hideBottomTabs: Boolean = true): NavDirections =
        ActionClockoutPenalty(hideBottomTabs)

    public fun actionClockoutWarning(hideBottomTabs: Boolean = true): NavDirections =
        ActionClockoutWarning(hideBottomTabs)

    public fun actionHotSpotWarning(hideBottomTabs: Boolean = true): NavDirections =
        ActionHotSpotWarning(hideBottomTabs)

    public fun actionAddressReminder(): NavDirections =
        ActionOnlyNavDirections(R.id.action_address_reminder)

    public fun actionGoHome(): NavDirections = ActionOnlyNavDirections(R.id.action_go_home)
  }
}
