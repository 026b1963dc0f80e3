/*
 * Carries one navigation argument, the hideBottomTabs flag, and converts it to and from a Bundle
 * or a SavedStateHandle under the same key. Both readers fall back to true when the key is absent,
 * which matches the constructor default.
 */
package com.garvotia.driver.tasks.shopAndPay.shoppingItemDetails

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

data class SNPItemDetailsFragmentArgs(
  val hideBottomTabs: Boolean = true
) : NavArgs {
  fun toBundle(): Bundle {
    val result = Bundle()
    // The key must match the one that fromBundle reads, or the flag silently falls back to true.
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
    fun fromBundle(bundle: Bundle): SNPItemDetailsFragmentArgs {
      bundle.setClassLoader(SNPItemDetailsFragmentArgs::class.java.getClassLoader())
      val __hideBottomTabs : Boolean
      if (bundle.containsKey("hideBottomTabs")) {
        __hideBottomTabs = bundle.getBoolean("hideBottomTabs")
      } else {
        // A missing key gives true, so an empty Bundle yields hideBottomTabs = true.
        __hideBottomTabs = true
      }
      return SNPItemDetailsFragmentArgs(__hideBottomTabs)
    }

    @JvmStatic
    fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): SNPItemDetailsFragmentArgs {
      val __hideBottomTabs : Boolean?
      if (savedStateHandle.contains("hideBottomTabs")) {
        // A non-Boolean value stored under this key would fail only at this typed read.
        __hideBottomTabs = savedStateHandle["hideBottomTabs"]
        if (__hideBottomTabs == null) {
          // A key that is present but holds null is rejected rather than defaulted, because the
          // field is a non-null Boolean.
          throw IllegalArgumentException("Argument \"hideBottomTabs\" of type boolean does not support null values")
        }
      } else {
        __hideBottomTabs = true
      }
      return SNPItemDetailsFragmentArgs(__hideBottomTabs)
    }
  }
}
