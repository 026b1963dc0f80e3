/*
 * Holds this screen's single navigation argument, hideBottomTabs, and converts it to and from a
 * Bundle or a SavedStateHandle under the same key. A missing key reads as the default true in both
 * directions.
 */
package com.garvotia.driver.tasks.deliveryCode.deliveryCodeCantFindCode.view

import android.os.Bundle

import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

public data class DeliveryCodeCantFindCodeFragmentArgs(
  public val hideBottomTabs: Boolean = true,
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
    public fun fromBundle(bundle: Bundle): DeliveryCodeCantFindCodeFragmentArgs {
      // The class loader is set on the bundle before any value is read.
      bundle.setClassLoader(DeliveryCodeCantFindCodeFragmentArgs::class.java.classLoader)
      val __hideBottomTabs : Boolean
      // An absent key falls back to true; a present one is read as stored.
      if (bundle.containsKey("hideBottomTabs")) {
        __hideBottomTabs = bundle.getBoolean("hideBottomTabs")
      } else {
        __hideBottomTabs = true
      }
      return DeliveryCodeCantFindCodeFragmentArgs(__hideBottomTabs)
    }

    @JvmStatic
    public fun fromSavedStateHandle(savedStateHandle: SavedStateHandle):
        DeliveryCodeCantFindCodeFragmentArgs {
      val __hideBottomTabs : Boolean?
      if (savedStateHandle.contains("hideBottomTabs")) {
        // The handle can hold null under a present key, and that case throws
        // IllegalArgumentException, unlike an absent key, which yields true.
        __hideBottomTabs = savedStateHandle["hideBottomTabs"]
        if (__hideBottomTabs == null) {
          throw IllegalArgumentException("Argument \"hideBottomTabs\" of type boolean does not support null values")
        }
      } else {
        __hideBottomTabs = true
      }
      return DeliveryCodeCantFindCodeFragmentArgs(__hideBottomTabs)
    }
  }
}
