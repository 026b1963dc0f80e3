/*
 * Holds one navigation argument, hideBottomTabs, which defaults to true. It writes the value to,
 * and reads it back from, both a Bundle and a SavedStateHandle under the same key.
 */
package com.garvotia.driver.tasks.alcohol.returns.view

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

public data class VerifyReturnFragmentArgs(
  public val hideBottomTabs: Boolean = true
) : NavArgs {
  public fun toBundle(): Bundle {
    val result = Bundle()
    result.putBoolean("hideBottomTabs", this.hideBottomTabs)
    return result
  }

  public fun toSavedStateHandle(): SavedStateHandle {
    val result = SavedStateHandle()
    result.set("hideBottomTabs", this.hideBottomTabs)
    return result
  }

  public companion object {
    @JvmStatic
    public fun fromBundle(bundle: Bundle): VerifyReturnFragmentArgs {
      bundle.setClassLoader(VerifyReturnFragmentArgs::class.java.classLoader)
      val __hideBottomTabs : Boolean
      // A missing key gives true. It does not fall back to getBoolean's default of false.
      if (bundle.containsKey("hideBottomTabs")) {
        __hideBottomTabs = bundle.getBoolean("hideBottomTabs")
      } else {
        __hideBottomTabs = true
      }
      return VerifyReturnFragmentArgs(__hideBottomTabs)
    }

    @JvmStatic
    public fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): VerifyReturnFragmentArgs {
      val __hideBottomTabs : Boolean?
      if (savedStateHandle.contains("hideBottomTabs")) {
        __hideBottomTabs = savedStateHandle["hideBottomTabs"]
        // A key that is present but holds null is rejected with an exception. Only a missing key
        // falls back to true.
        if (__hideBottomTabs == null) {
          throw IllegalArgumentException("Argument \"hideBottomTabs\" of type boolean does not support null values")
        }
      } else {
        __hideBottomTabs = true
      }
      return VerifyReturnFragmentArgs(__hideBottomTabs)
    }
  }
}
