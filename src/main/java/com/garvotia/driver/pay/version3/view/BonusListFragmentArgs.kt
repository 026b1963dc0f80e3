/*
 * Carries the single required "timing" string argument and converts it to and from a Bundle or a
 * SavedStateHandle under that same key. Both factory functions reject a missing key, and a key
 * stored with null, by throwing IllegalArgumentException. Any instance they build therefore has a
 * non-null timing.
 */
package com.garvotia.driver.pay.version3.view

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

data class BonusListFragmentArgs(
  val timing: String
) : NavArgs {
  fun toBundle(): Bundle {
    val result = Bundle()
    result.putString("timing", this.timing)
    return result
  }

  fun toSavedStateHandle(): SavedStateHandle {
    val result = SavedStateHandle()
    result.set("timing", this.timing)
    return result
  }

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): BonusListFragmentArgs {
      // Set before any read so that the bundle's contents are loaded with this class's class
      // loader.
      bundle.setClassLoader(BonusListFragmentArgs::class.java.classLoader)
      val __timing : String?
      if (bundle.containsKey("timing")) {
        __timing = bundle.getString("timing")
        if (__timing == null) {
          throw IllegalArgumentException("Argument \"timing\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"timing\" is missing and does not have an android:defaultValue")
      }
      return BonusListFragmentArgs(__timing)
    }

    @JvmStatic
    fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): BonusListFragmentArgs {
      val __timing : String?
      if (savedStateHandle.contains("timing")) {
        __timing = savedStateHandle["timing"]
        if (__timing == null) {
          throw IllegalArgumentException("Argument \"timing\" is marked as non-null but was passed a null value")
        }
      } else {
        throw IllegalArgumentException("Required argument \"timing\" is missing and does not have an android:defaultValue")
      }
      return BonusListFragmentArgs(__timing)
    }
  }
}
