/*
 * Holds the single hideBottomTabs flag for this screen and converts it to and from a Bundle or a
 * SavedStateHandle under the key "hideBottomTabs". Both readers fall back to true when the key is
 * absent, matching the constructor default, so a caller that passes nothing gets hidden tabs.
 */
package com.garvotia.driver.tasks.shopAndPay.qrCode.selfCheckoutScanQRCode

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

data class SNPSelfCheckoutScanQRCodeFragmentArgs(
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
    fun fromBundle(bundle: Bundle): SNPSelfCheckoutScanQRCodeFragmentArgs {
      bundle.setClassLoader(SNPSelfCheckoutScanQRCodeFragmentArgs::class.java.classLoader)
      val __hideBottomTabs : Boolean
      // The key is checked first because getBoolean on a missing key returns false, which would
      // override the true default.
      if (bundle.containsKey("hideBottomTabs")) {
        __hideBottomTabs = bundle.getBoolean("hideBottomTabs")
      } else {
        __hideBottomTabs = true
      }
      return SNPSelfCheckoutScanQRCodeFragmentArgs(__hideBottomTabs)
    }

    @JvmStatic
    fun fromSavedStateHandle(savedStateHandle: SavedStateHandle):
        SNPSelfCheckoutScanQRCodeFragmentArgs {
      val __hideBottomTabs : Boolean?
      if (savedStateHandle.contains("hideBottomTabs")) {
        __hideBottomTabs = savedStateHandle["hideBottomTabs"]
        // A key that is present but mapped to null is rejected instead of defaulted, because the
        // flag is a non-null Boolean.
        if (__hideBottomTabs == null) {
          throw IllegalArgumentException("Argument \"hideBottomTabs\" of type boolean does not support null values")
        }
      } else {
        __hideBottomTabs = true
      }
      return SNPSelfCheckoutScanQRCodeFragmentArgs(__hideBottomTabs)
    }
  }
}
