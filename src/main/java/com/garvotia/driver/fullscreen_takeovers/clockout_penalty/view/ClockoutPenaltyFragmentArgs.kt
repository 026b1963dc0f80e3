/*
 * Holds the single navigation argument hideBottomTabs, which defaults to true, and converts it to
 * and from a Bundle or a SavedStateHandle under the same key.
 */
package com.garvotia.driver.fullscreen_takeovers.clockout_penalty.view

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

data class ClockoutPenaltyFragmentArgs(
  val hideBottomTabs: Boolean = true
) : NavArgs {
  fun toBundle() : Bundle {
    val __outBundle = Bundle()
    __outBundle.putBoolean("hideBottomTabs", this.hideBottomTabs)
    return __outBundle
  }

  fun toSavedStateHandle() : SavedStateHandle {
    val __outSavedStateHandle = SavedStateHandle()
    __outSavedStateHandle.set("hideBottomTabs", this.hideBottomTabs)
    return __outSavedStateHandle
  }

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle) : ClockoutPenaltyFragmentArgs {
      bundle.setClassLoader(ClockoutPenaltyFragmentArgs::class.java.classLoader)
      val __hideBottomTabs : Boolean
      // An absent key falls back to true, matching the constructor default, so an empty bundle
      // yields hideBottomTabs = true.
      if (bundle.containsKey("hideBottomTabs")) {
        __hideBottomTabs = bundle.getBoolean("hideBottomTabs")
      } else {
        __hideBottomTabs = true
      }
      return ClockoutPenaltyFragmentArgs(__hideBottomTabs)
    }

    @JvmStatic
    fun fromSavedStateHandle(savedStateHandle: SavedStateHandle) : ClockoutPenaltyFragmentArgs {
      val __hideBottomTabs : Boolean?
      if (savedStateHandle.contains("hideBottomTabs")) {
        __hideBottomTabs = savedStateHandle["hideBottomTabs"]
        // Unlike the bundle path, a key that is present but holds null is rejected with an
        // exception; only an absent key defaults to true.
        if (__hideBottomTabs == null) {
          throw IllegalArgumentException("Argument \"hideBottomTabs\" of type boolean does not support null values")
        }
      } else {
        __hideBottomTabs = true
      }
      return ClockoutPenaltyFragmentArgs(__hideBottomTabs)
    }
  }
}
