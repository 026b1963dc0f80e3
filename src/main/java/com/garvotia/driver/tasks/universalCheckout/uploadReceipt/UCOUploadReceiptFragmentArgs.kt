/*
 * Moves the single hideBottomTabs argument of the upload-receipt fragment to and from a Bundle or
 * a SavedStateHandle under the same key. Both readers fall back to true when the key is absent,
 * matching the constructor default, so either round trip gives back an equal instance.
 */
package com.garvotia.driver.tasks.universalCheckout.uploadReceipt

import android.os.Bundle

import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

import kotlin.jvm.JvmStatic

data class UCOUploadReceiptFragmentArgs(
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
    fun fromBundle(bundle: Bundle): UCOUploadReceiptFragmentArgs {
      bundle.setClassLoader(UCOUploadReceiptFragmentArgs::class.java.classLoader)
      val __hideBottomTabs : Boolean
      // The key is checked first so that a missing argument becomes true, because getBoolean alone
      // returns false for a missing key.
      if (bundle.containsKey("hideBottomTabs")) {
        __hideBottomTabs = bundle.getBoolean("hideBottomTabs")
      } else {
        __hideBottomTabs = true
      }
      return UCOUploadReceiptFragmentArgs(__hideBottomTabs)
    }

    @JvmStatic
    fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): UCOUploadReceiptFragmentArgs {
      val __hideBottomTabs : Boolean?
      if (savedStateHandle.contains("hideBottomTabs")) {
        __hideBottomTabs = savedStateHandle["hideBottomTabs"]
        // A key that is present but holds null is rejected rather than defaulted, since the
        // argument is a non-null boolean.
        if (__hideBottomTabs == null) {
          throw IllegalArgumentException("Argument \"hideBottomTabs\" of type boolean does not support null values")
        }
      } else {
        __hideBottomTabs = true
      }
      return UCOUploadReceiptFragmentArgs(__hideBottomTabs)
    }
  }
}
