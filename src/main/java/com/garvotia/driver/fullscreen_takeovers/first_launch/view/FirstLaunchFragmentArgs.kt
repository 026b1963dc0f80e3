/*
 * Holds the fragment's single navigation argument, hideBottomTabs, and converts it to and from a
 * Bundle or a SavedStateHandle under the key "hideBottomTabs". Both readers fall back to true when
 * the key is absent, which matches the constructor default.
 */
package com.garvotia.driver.fullscreen_takeovers.first_launch.view

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import kotlin.jvm.JvmStatic

data class FirstLaunchFragmentArgs(
  val hideBottomTabs: Boolean = true
) : NavArgs {

  @Suppress("CAST_NEVER_SUCCEEDS")
  fun toBundle(): Bundle {
    val result = Bundle()
    result.putBoolean("hideBottomTabs", this.hideBottomTabs)
    return result
  }

  @Suppress("CAST_NEVER_SUCCEEDS")
  fun toSavedStateHandle(): SavedStateHandle {
    val result = SavedStateHandle()
    result.set("hideBottomTabs", this.hideBottomTabs)
    return result
  }

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): FirstLaunchFragmentArgs {
      // Sets the class loader so later reads from the bundle resolve against this class's loader.
      bundle.setClassLoader(FirstLaunchFragmentArgs::class.java.classLoader)
      val __hideBottomTabs : Boolean
      // An absent key gives true, so an empty Bundle yields args with hideBottomTabs = true.
      if (bundle.containsKey("hideBottomTabs")) {
        __hideBottomTabs = bundle.getBoolean("hideBottomTabs")
      } else {
        __hideBottomTabs = true
      }
      return FirstLaunchFragmentArgs(__hideBottomTabs)
    }

    @JvmStatic
    fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): FirstLaunchFragmentArgs {
      val __hideBottomTabs : Boolean?
      if (savedStateHandle.contains("hideBottomTabs")) {
        __hideBottomTabs = savedStateHandle["hideBottomTabs"]
        // A key that is present but holds null is rejected; for example, a handle set with
        // "hideBottomTabs" to null throws here.
        if (__hideBottomTabs == null) {
          throw IllegalArgumentException("Argument \"hideBottomTabs\" of type boolean does not support null values")
        }
      } else {
        __hideBottomTabs = true
      }
      return FirstLaunchFragmentArgs(__hideBottomTabs)
    }
  }
}
