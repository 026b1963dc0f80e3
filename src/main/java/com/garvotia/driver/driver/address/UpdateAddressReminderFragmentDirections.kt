/*
 * Builds the navigation actions for leaving the update-address reminder screen. The companion
 * factories wrap a flag in one of two data classes. Each class pairs a fixed action id with a
 * bundle that holds that flag under the key "hideBottomTabs".
 */
package com.garvotia.driver.driver.address

import android.os.Bundle
import androidx.core.os.bundleOf
import androidx.navigation.NavDirections
import com.garvotia.driver.R

class UpdateAddressReminderFragmentDirections private constructor() {
  companion object {
    fun actionShowUpdateAddress(hideBottomTabs: Boolean = true): NavDirections = ActionShowUpdateAddress(hideBottomTabs)

    fun actionShowEditAddress(hideBottomTabs: Boolean = true): NavDirections = ActionShowEditAddress(hideBottomTabs)
  }

  data class ActionShowUpdateAddress(val hideBottomTabs: Boolean = true) : NavDirections {
    override val actionId: Int get() = R.id.action_show_update_address

    /**
     * The getter builds a new Bundle on every read, so callers never share one instance.
     */
    override val arguments: Bundle get() = bundleOf("hideBottomTabs" to hideBottomTabs)
  }

  data class ActionShowEditAddress(val hideBottomTabs: Boolean = true) : NavDirections {
    override val actionId: Int get() = R.id.action_show_edit_address

    override val arguments: Bundle get() = bundleOf("hideBottomTabs" to hideBottomTabs)
  }
}
