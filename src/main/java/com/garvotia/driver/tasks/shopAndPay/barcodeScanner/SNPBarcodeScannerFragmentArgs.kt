/*
 * Holds the scanner screen's single navigation argument, hideBottomTabs, which defaults to true.
 * It converts the value to and from a Bundle or a SavedStateHandle under the same key, so either
 * form can rebuild an equal instance.
 */
package com.garvotia.driver.tasks.shopAndPay.barcodeScanner

import android.os.Bundle

import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

import kotlin.jvm.JvmStatic

data class SNPBarcodeScannerFragmentArgs(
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
    fun fromBundle(bundle: Bundle): SNPBarcodeScannerFragmentArgs {
      // The class loader is set on the Bundle before any value is read from it.
      bundle.setClassLoader(SNPBarcodeScannerFragmentArgs::class.java.classLoader)
      val __hideBottomTabs : Boolean
      // A Bundle without the key yields true, the same as the constructor default.
      if (bundle.containsKey("hideBottomTabs")) {
        __hideBottomTabs = bundle.getBoolean("hideBottomTabs")
      } else {
        __hideBottomTabs = true
      }
      return SNPBarcodeScannerFragmentArgs(__hideBottomTabs)
    }

    @JvmStatic
    fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): SNPBarcodeScannerFragmentArgs {
      // Nullable because the handle may hold null under the key: an explicit null throws
      // IllegalArgumentException, while a missing key falls back to true.
      val __hideBottomTabs : Boolean?
      if (savedStateHandle.contains("hideBottomTabs")) {
        __hideBottomTabs = savedStateHandle["hideBottomTabs"]
        if (__hideBottomTabs == null) {
          throw IllegalArgumentException("Argument \"hideBottomTabs\" of type boolean does not support null values")
        }
      } else {
        __hideBottomTabs = true
      }
      return SNPBarcodeScannerFragmentArgs(__hideBottomTabs)
    }
  }
}
