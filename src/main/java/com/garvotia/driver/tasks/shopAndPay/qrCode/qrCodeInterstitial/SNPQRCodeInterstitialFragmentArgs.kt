/*
 * Carries the screen's single navigation argument, hideBottomTabs, and converts it to and from a
 * Bundle or a SavedStateHandle under the key "hideBottomTabs". Both readers fall back to true when
 * the key is absent, which matches the constructor default. A SavedStateHandle that holds the key
 * with a null value is rejected.
 */
package com.garvotia.driver.tasks.shopAndPay.qrCode.qrCodeInterstitial

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

data class SNPQRCodeInterstitialFragmentArgs(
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
    fun fromBundle(bundle: Bundle): SNPQRCodeInterstitialFragmentArgs {
      // Sets the class loader before any read so that the bundle unparcels with this class's
      // loader.
      bundle.setClassLoader(SNPQRCodeInterstitialFragmentArgs::class.java.classLoader)
      val __hideBottomTabs : Boolean
      if (bundle.containsKey("hideBottomTabs")) {
        __hideBottomTabs = bundle.getBoolean("hideBottomTabs")
      } else {
        // A missing key gives true, the same as the constructor default, so an empty Bundle yields
        // hideBottomTabs = true.
        __hideBottomTabs = true
      }
      return SNPQRCodeInterstitialFragmentArgs(__hideBottomTabs)
    }

    @JvmStatic
    fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): SNPQRCodeInterstitialFragmentArgs {
      val __hideBottomTabs : Boolean?
      if (savedStateHandle.contains("hideBottomTabs")) {
        __hideBottomTabs = savedStateHandle["hideBottomTabs"]
        if (__hideBottomTabs == null) {
          // A present key with a null value is treated as an error, unlike a missing key, which is
          // defaulted.
          throw IllegalArgumentException("Argument \"hideBottomTabs\" of type boolean does not support null values")
        }
      } else {
        __hideBottomTabs = true
      }
      return SNPQRCodeInterstitialFragmentArgs(__hideBottomTabs)
    }
  }
}
