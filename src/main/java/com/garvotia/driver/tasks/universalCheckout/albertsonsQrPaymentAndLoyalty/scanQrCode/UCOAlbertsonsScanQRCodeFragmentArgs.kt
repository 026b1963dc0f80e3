/*
 * Holds a single navigation argument, hideBottomTabs, which defaults to true. It converts to and
 * from a Bundle or a SavedStateHandle under the same key, so either source can rebuild an equal
 * instance.
 */
package com.garvotia.driver.tasks.universalCheckout.albertsonsQrPaymentAndLoyalty.scanQrCode

import android.os.Bundle

import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

import kotlin.jvm.JvmStatic

data class UCOAlbertsonsScanQRCodeFragmentArgs(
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
    fun fromBundle(bundle: Bundle): UCOAlbertsonsScanQRCodeFragmentArgs {
      // Sets the class loader before reading, so values in the bundle can be resolved with this
      // class's loader.
      bundle.setClassLoader(UCOAlbertsonsScanQRCodeFragmentArgs::class.java.classLoader)
      val __hideBottomTabs : Boolean
      // A missing key yields true, not false. An empty Bundle therefore gives hideBottomTabs =
      // true.
      if (bundle.containsKey("hideBottomTabs")) {
        __hideBottomTabs = bundle.getBoolean("hideBottomTabs")
      } else {
        __hideBottomTabs = true
      }
      return UCOAlbertsonsScanQRCodeFragmentArgs(__hideBottomTabs)
    }

    @JvmStatic
    fun fromSavedStateHandle(savedStateHandle: SavedStateHandle):
        UCOAlbertsonsScanQRCodeFragmentArgs {
      val __hideBottomTabs : Boolean?
      if (savedStateHandle.contains("hideBottomTabs")) {
        // The handle may hold an explicit null under the key, which the nullable local can
        // receive.
        __hideBottomTabs = savedStateHandle["hideBottomTabs"]
        if (__hideBottomTabs == null) {
          // A key that is present but null is rejected, while an absent key falls back to true.
          throw IllegalArgumentException("Argument \"hideBottomTabs\" of type boolean does not support null values")
        }
      } else {
        __hideBottomTabs = true
      }
      return UCOAlbertsonsScanQRCodeFragmentArgs(__hideBottomTabs)
    }
  }
}
