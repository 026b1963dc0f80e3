/*
 * Carries the single hideBottomTabs flag for the upload-receipt screen and converts it to and from
 * a Bundle or a SavedStateHandle under the same key. Each read path falls back to true when the
 * key is absent, matching the constructor default, so passing nothing yields true.
 */
package com.garvotia.driver.tasks.shopAndPay.uploadReceipt

import android.os.Bundle

import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

data class SNPUploadReceiptFragmentArgs(
  val hideBottomTabs: Boolean = true
) : NavArgs {
  public fun toBundle(): Bundle {
    val result = Bundle()
    result.putBoolean("hideBottomTabs", this.hideBottomTabs)
    return result
  }

  public fun toSavedStateHandle(): SavedStateHandle {
    val result = SavedStateHandle()
    // Stored under the same key that fromSavedStateHandle reads, so a round trip restores the flag
    // unchanged.
    result.set("hideBottomTabs", this.hideBottomTabs)
    return result
  }

  public companion object {
    @JvmStatic
    public fun fromBundle(bundle: Bundle): SNPUploadReceiptFragmentArgs {
      bundle.setClassLoader(SNPUploadReceiptFragmentArgs::class.java.getClassLoader())
      val __hideBottomTabs : Boolean
      // The containsKey check is needed because getBoolean alone would return false for a missing
      // key, not the intended default of true.
      if (bundle.containsKey("hideBottomTabs")) {
        __hideBottomTabs = bundle.getBoolean("hideBottomTabs")
      } else {
        __hideBottomTabs = true
      }
      return SNPUploadReceiptFragmentArgs(__hideBottomTabs)
    }

    @JvmStatic
    public fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): SNPUploadReceiptFragmentArgs {
      val __hideBottomTabs : Boolean?
      if (savedStateHandle.contains("hideBottomTabs")) {
        __hideBottomTabs = savedStateHandle["hideBottomTabs"]
        // A key that is present but mapped to null is rejected rather than defaulted, since the
        // flag is a non-null Boolean; only a missing key gets true.
        if (__hideBottomTabs == null) {
          throw IllegalArgumentException("Argument \"hideBottomTabs\" of type boolean does not support null values")
        }
      } else {
        __hideBottomTabs = true
      }
      return SNPUploadReceiptFragmentArgs(__hideBottomTabs)
    }
  }
}
