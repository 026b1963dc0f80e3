package com.garvotia.driver.tasks.shopAndPay.qrCode.checkoutSteps

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

/**
 * Carries one navigation argument, hideBottomTabs, which defaults to true, and moves it into and
 * out of a Bundle or a SavedStateHandle under the same key. toBundle and toSavedStateHandle always
 * write the value, while both factory functions fall back to true when the key is absent.
 */
data class SNPCheckoutStepsFragmentArgs(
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
    fun fromBundle(bundle: Bundle): SNPCheckoutStepsFragmentArgs {
      // Sets the class loader before any read, so values are unmarshalled with this app's classes.
      bundle.classLoader = SNPCheckoutStepsFragmentArgs::class.java.classLoader
      val __hideBottomTabs : Boolean
      if (bundle.containsKey("hideBottomTabs")) {
        __hideBottomTabs = bundle.getBoolean("hideBottomTabs")
      } else {
        __hideBottomTabs = true
      }
      return SNPCheckoutStepsFragmentArgs(__hideBottomTabs)
    }

    @JvmStatic
    fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): SNPCheckoutStepsFragmentArgs {
      // The value is declared nullable so that a key stored with a null value can be detected
      // below.
      val __hideBottomTabs : Boolean?
      if (savedStateHandle.contains("hideBottomTabs")) {
        __hideBottomTabs = savedStateHandle["hideBottomTabs"]
        // A key present with a null value is rejected instead of defaulted, since the argument is
        // a non-null boolean.
        if (__hideBottomTabs == null) {
          throw IllegalArgumentException("Argument \"hideBottomTabs\" of type boolean does not support null values")
        }
      } else {
        __hideBottomTabs = true
      }
      return SNPCheckoutStepsFragmentArgs(__hideBottomTabs)
    }
  }
}
