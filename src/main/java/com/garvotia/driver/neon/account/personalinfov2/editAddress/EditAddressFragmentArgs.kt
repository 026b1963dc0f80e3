/*
 * Converts the edit-address screen's single navigation argument, hideBottomTabs, to and from a
 * Bundle and a SavedStateHandle. In both directions, a missing key falls back to true, matching
 * the constructor default.
 */
package com.garvotia.driver.neon.account.personalinfov2.editAddress

import android.os.Bundle

import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

data class EditAddressFragmentArgs(val hideBottomTabs: Boolean = true) : NavArgs {
  @Suppress("CAST_NEVER_SUCCEEDS")
  fun toBundle(): Bundle {
    val result = Bundle()
    result.putBoolean("hideBottomTabs", this.hideBottomTabs)
    return result
  }

  fun toSavedStateHandle(): SavedStateHandle {
    val result = SavedStateHandle()
    result.set("hideBottomTabs", this.hideBottomTabs)
    return result
  }

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): EditAddressFragmentArgs {
      // The class loader is set before any value is read from the bundle.
      bundle.classLoader = EditAddressFragmentArgs::class.java.classLoader
      val __hideBottomTabs : Boolean
      // An absent key yields true, so a bundle without arguments hides the bottom tabs.
      if (bundle.containsKey("hideBottomTabs")) {
        __hideBottomTabs = bundle.getBoolean("hideBottomTabs")
      } else {
        __hideBottomTabs = true
      }
      return EditAddressFragmentArgs(__hideBottomTabs)
    }

    @JvmStatic
    fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): EditAddressFragmentArgs {
      val __hideBottomTabs : Boolean?
      if (savedStateHandle.contains("hideBottomTabs")) {
        __hideBottomTabs = savedStateHandle["hideBottomTabs"]
        if (__hideBottomTabs == null) {
          throw IllegalArgumentException("Argument \"hideBottomTabs\" of type boolean does not support null values")
        }
      } else {
        __hideBottomTabs = true
      }
      return EditAddressFragmentArgs(__hideBottomTabs)
    }
  }
}
