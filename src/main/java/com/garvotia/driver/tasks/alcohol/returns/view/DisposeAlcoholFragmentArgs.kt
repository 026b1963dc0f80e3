/*
 * Holds the navigation argument hideBottomTabs for the dispose screen and converts it to and from
 * a Bundle or a SavedStateHandle. In both read paths a missing key falls back to true, the same as
 * the constructor default.
 */
package com.garvotia.driver.tasks.alcohol.returns.view

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

data class DisposeAlcoholFragmentArgs(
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
    fun fromBundle(bundle: Bundle): DisposeAlcoholFragmentArgs {
      // The class loader is set before the bundle is read.
      bundle.setClassLoader(DisposeAlcoholFragmentArgs::class.java.classLoader)
      val __hideBottomTabs : Boolean
      // Bundle.getBoolean returns false for a key that holds a non-boolean value, so only an
      // absent key gives the default of true.
      if (bundle.containsKey("hideBottomTabs")) {
        __hideBottomTabs = bundle.getBoolean("hideBottomTabs")
      } else {
        __hideBottomTabs = true
      }
      return DisposeAlcoholFragmentArgs(__hideBottomTabs)
    }

    @JvmStatic
    fun fromSavedStateHandle(savedStateHandle: SavedStateHandle):
        DisposeAlcoholFragmentArgs {
      val __hideBottomTabs : Boolean?
      if (savedStateHandle.contains("hideBottomTabs")) {
        __hideBottomTabs = savedStateHandle["hideBottomTabs"]
        // Unlike the Bundle path, an explicitly stored null is rejected here instead of being
        // replaced by the default.
        if (__hideBottomTabs == null) {
          throw IllegalArgumentException("Argument \"hideBottomTabs\" of type boolean does not support null values")
        }
      } else {
        __hideBottomTabs = true
      }
      return DisposeAlcoholFragmentArgs(__hideBottomTabs)
    }
  }
}
