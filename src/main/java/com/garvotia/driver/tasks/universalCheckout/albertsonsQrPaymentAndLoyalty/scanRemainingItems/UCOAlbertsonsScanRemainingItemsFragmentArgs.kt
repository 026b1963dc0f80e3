/*
 * Holds the single navigation argument for the scan-remaining-items screen, hideBottomTabs, and
 * turns it into or reads it from a Bundle or a SavedStateHandle under the same "hideBottomTabs"
 * key. Both readers fall back to true when the key is missing, which matches the constructor
 * default, so a value written by either writer reads back unchanged.
 */
package com.garvotia.driver.tasks.universalCheckout.albertsonsQrPaymentAndLoyalty.scanRemainingItems

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

data class UCOAlbertsonsScanRemainingItemsFragmentArgs(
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
    fun fromBundle(bundle: Bundle): UCOAlbertsonsScanRemainingItemsFragmentArgs {
      // The class loader is set before reading so the bundle unparcels its contents with this
      // app's classes.
      bundle.setClassLoader(UCOAlbertsonsScanRemainingItemsFragmentArgs::class.java.classLoader)
      val __hideBottomTabs : Boolean
      if (bundle.containsKey("hideBottomTabs")) {
        __hideBottomTabs = bundle.getBoolean("hideBottomTabs")
      } else {
        // A missing key gives true, the same as the constructor default, so an empty Bundle yields
        // hideBottomTabs = true.
        __hideBottomTabs = true
      }
      return UCOAlbertsonsScanRemainingItemsFragmentArgs(__hideBottomTabs)
    }

    @JvmStatic
    fun fromSavedStateHandle(savedStateHandle: SavedStateHandle):
        UCOAlbertsonsScanRemainingItemsFragmentArgs {
      val __hideBottomTabs : Boolean?
      if (savedStateHandle.contains("hideBottomTabs")) {
        __hideBottomTabs = savedStateHandle["hideBottomTabs"]
        // A key that is present but holds null throws instead of falling back, because the field
        // is a non-null Boolean; for example, set("hideBottomTabs", null) fails here.
        if (__hideBottomTabs == null) {
          throw IllegalArgumentException("Argument \"hideBottomTabs\" of type boolean does not support null values")
        }
      } else {
        __hideBottomTabs = true
      }
      return UCOAlbertsonsScanRemainingItemsFragmentArgs(__hideBottomTabs)
    }
  }
}
