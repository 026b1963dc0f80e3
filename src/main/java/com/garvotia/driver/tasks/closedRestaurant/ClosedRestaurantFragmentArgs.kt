/*
 * Holds the single navigation argument hideBottomTabs, which defaults to true. It converts the
 * argument to and from a Bundle or a SavedStateHandle under the same "hideBottomTabs" key, so a
 * renamed key must change in all four methods.
 */
package com.garvotia.driver.tasks.closedRestaurant

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

data class ClosedRestaurantFragmentArgs(
  val hideBottomTabs: Boolean = true
) : NavArgs {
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
    fun fromBundle(bundle: Bundle): ClosedRestaurantFragmentArgs {
      // Sets this class's loader on the Bundle before any value is read from it.
      bundle.setClassLoader(ClosedRestaurantFragmentArgs::class.java.classLoader)
      val __hideBottomTabs : Boolean
      // A missing key falls back to true, matching the constructor default, so an empty Bundle
      // gives hideBottomTabs = true.
      if (bundle.containsKey("hideBottomTabs")) {
        __hideBottomTabs = bundle.getBoolean("hideBottomTabs")
      } else {
        __hideBottomTabs = true
      }
      return ClosedRestaurantFragmentArgs(__hideBottomTabs)
    }

    @JvmStatic
    fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): ClosedRestaurantFragmentArgs {
      val __hideBottomTabs : Boolean?
      if (savedStateHandle.contains("hideBottomTabs")) {
        __hideBottomTabs = savedStateHandle["hideBottomTabs"]
        // A key that is present but holds null throws, while a missing key takes the default.
        if (__hideBottomTabs == null) {
          throw IllegalArgumentException("Argument \"hideBottomTabs\" of type boolean does not support null values")
        }
      } else {
        __hideBottomTabs = true
      }
      return ClosedRestaurantFragmentArgs(__hideBottomTabs)
    }
  }
}
