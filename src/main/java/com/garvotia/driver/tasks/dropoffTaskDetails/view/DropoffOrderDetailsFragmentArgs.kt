/*
 * Moves one navigation argument, hideBottomTabs, between a Bundle or SavedStateHandle and a typed
 * value object. toBundle and toSavedStateHandle write it under the key "hideBottomTabs", and
 * fromBundle and fromSavedStateHandle read it back under that same key. Whenever the key is
 * absent, every read path falls back to true, matching the constructor default.
 */
package com.garvotia.driver.tasks.dropoffTaskDetails.view

import android.os.Bundle

import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

data class DropoffOrderDetailsFragmentArgs(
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
    fun fromBundle(bundle: Bundle): DropoffOrderDetailsFragmentArgs {
      // Sets the class loader so the bundle's contents are unparcelled with this app's classes.
      bundle.setClassLoader(DropoffOrderDetailsFragmentArgs::class.java.classLoader)
      val __hideBottomTabs : Boolean
      if (bundle.containsKey("hideBottomTabs")) {
        __hideBottomTabs = bundle.getBoolean("hideBottomTabs")
      } else {
        __hideBottomTabs = true
      }
      return DropoffOrderDetailsFragmentArgs(__hideBottomTabs)
    }

    @JvmStatic
    fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): DropoffOrderDetailsFragmentArgs {
      val __hideBottomTabs : Boolean?
      if (savedStateHandle.contains("hideBottomTabs")) {
        __hideBottomTabs = savedStateHandle["hideBottomTabs"]
        // A key that is present but holds null is rejected instead of falling back to true.
        if (__hideBottomTabs == null) {
          throw IllegalArgumentException("Argument \"hideBottomTabs\" of type boolean does not support null values")
        }
      } else {
        __hideBottomTabs = true
      }
      return DropoffOrderDetailsFragmentArgs(__hideBottomTabs)
    }
  }
}
