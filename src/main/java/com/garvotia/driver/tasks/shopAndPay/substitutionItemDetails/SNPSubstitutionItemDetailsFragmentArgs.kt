/*
 * Holds the one navigation argument of the substitution item details screen, hideBottomTabs, and
 * converts it to and from a Bundle or a SavedStateHandle under the key "hideBottomTabs". Both
 * readers fall back to true when the key is missing, the same as the constructor default.
 */
package com.garvotia.driver.tasks.shopAndPay.substitutionItemDetails

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import kotlin.jvm.JvmStatic

data class SNPSubstitutionItemDetailsFragmentArgs(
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
    fun fromBundle(bundle: Bundle): SNPSubstitutionItemDetailsFragmentArgs {
      bundle.setClassLoader(SNPSubstitutionItemDetailsFragmentArgs::class.java.getClassLoader())
      // A value is only read after containsKey confirms the key, so a missing key gives the
      // default true rather than getBoolean's own false.
      val __hideBottomTabs : Boolean
      if (bundle.containsKey("hideBottomTabs")) {
        __hideBottomTabs = bundle.getBoolean("hideBottomTabs")
      } else {
        __hideBottomTabs = true
      }
      return SNPSubstitutionItemDetailsFragmentArgs(__hideBottomTabs)
    }

    @JvmStatic
    fun fromSavedStateHandle(savedStateHandle: SavedStateHandle):
        SNPSubstitutionItemDetailsFragmentArgs {
      // Nullable because reading from the handle can return null. A key that is present with a
      // null value throws instead of defaulting.
      val __hideBottomTabs : Boolean?
      if (savedStateHandle.contains("hideBottomTabs")) {
        __hideBottomTabs = savedStateHandle["hideBottomTabs"]
        if (__hideBottomTabs == null) {
          throw IllegalArgumentException("Argument \"hideBottomTabs\" of type boolean does not support null values")
        }
      } else {
        __hideBottomTabs = true
      }
      return SNPSubstitutionItemDetailsFragmentArgs(__hideBottomTabs)
    }
  }
}
