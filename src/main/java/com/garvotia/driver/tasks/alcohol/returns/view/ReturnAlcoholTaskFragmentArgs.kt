/*
 * Carries the hideBottomTabs navigation argument for the return-alcohol task screen and moves it
 * between this data class, a Bundle and a SavedStateHandle. Either way, a key that is absent gives
 * true, which matches the constructor default.
 */
package com.garvotia.driver.tasks.alcohol.returns.view

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

data class ReturnAlcoholTaskFragmentArgs(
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
    fun fromBundle(bundle: Bundle): ReturnAlcoholTaskFragmentArgs {
      // Sets the class loader from this class before the bundle is read.
      bundle.setClassLoader(ReturnAlcoholTaskFragmentArgs::class.java.classLoader)
      val __hideBottomTabs : Boolean
      // A present key with a non-boolean value reads as false, because Bundle.getBoolean returns
      // its own default of false, not true.
      if (bundle.containsKey("hideBottomTabs")) {
        __hideBottomTabs = bundle.getBoolean("hideBottomTabs")
      } else {
        __hideBottomTabs = true
      }
      return ReturnAlcoholTaskFragmentArgs(__hideBottomTabs)
    }

    @JvmStatic
    fun fromSavedStateHandle(savedStateHandle: SavedStateHandle):
        ReturnAlcoholTaskFragmentArgs {
      val __hideBottomTabs : Boolean?
      if (savedStateHandle.contains("hideBottomTabs")) {
        __hideBottomTabs = savedStateHandle["hideBottomTabs"]
        // A key that is present but holds null raises IllegalArgumentException, so a null value is
        // never treated as absent.
        if (__hideBottomTabs == null) {
          throw IllegalArgumentException("Argument \"hideBottomTabs\" of type boolean does not support null values")
        }
      } else {
        __hideBottomTabs = true
      }
      return ReturnAlcoholTaskFragmentArgs(__hideBottomTabs)
    }
  }
}
