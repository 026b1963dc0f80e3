/*
 * Holds a single navigation argument, hideBottomTabs, which defaults to true. It converts that
 * argument to and from a Bundle and a SavedStateHandle, using the same key in both.
 */
package com.garvotia.driver.tasks.deliveryCode.deliveryCodeReport.view

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

data class DeliveryCodeReportFragmentArgs(
  val hideBottomTabs: Boolean = true,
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
    fun fromBundle(bundle: Bundle): DeliveryCodeReportFragmentArgs {
      bundle.setClassLoader(DeliveryCodeReportFragmentArgs::class.java.classLoader)
      val hideBottomTabs : Boolean
      // An absent key falls back to true rather than to getBoolean's default of false, so both
      // factories agree with the constructor default.
      if (bundle.containsKey("hideBottomTabs")) {
        hideBottomTabs = bundle.getBoolean("hideBottomTabs")
      } else {
        hideBottomTabs = true
      }
      return DeliveryCodeReportFragmentArgs(hideBottomTabs)
    }

    @JvmStatic
    fun fromSavedStateHandle(savedStateHandle: SavedStateHandle):
        DeliveryCodeReportFragmentArgs {
      val hideBottomTabs : Boolean?
      if (savedStateHandle.contains("hideBottomTabs")) {
        hideBottomTabs = savedStateHandle["hideBottomTabs"]
        // A key that is present but holds null is rejected instead of being replaced by the
        // default.
        if (hideBottomTabs == null) {
          throw IllegalArgumentException("Argument \"hideBottomTabs\" of type boolean does not support null values")
        }
      } else {
        hideBottomTabs = true
      }
      return DeliveryCodeReportFragmentArgs(hideBottomTabs)
    }
  }
}
