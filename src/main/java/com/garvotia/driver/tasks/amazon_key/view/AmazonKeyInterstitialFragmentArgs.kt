/*
 * Holds the single hideBottomTabs navigation argument, which defaults to true. It converts that
 * value to and from a Bundle or a SavedStateHandle, always under the key "hideBottomTabs".
 */
package com.garvotia.driver.tasks.amazon_key.view

import android.os.Bundle

import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

import kotlin.jvm.JvmStatic

data class AmazonKeyInterstitialFragmentArgs(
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
    fun fromBundle(bundle: Bundle): AmazonKeyInterstitialFragmentArgs {
      bundle.setClassLoader(AmazonKeyInterstitialFragmentArgs::class.java.classLoader)
      val __hideBottomTabs : Boolean
      // A missing key falls back to true, matching the constructor default; for example, an empty
      // Bundle yields hideBottomTabs = true.
      if (bundle.containsKey("hideBottomTabs")) {
        __hideBottomTabs = bundle.getBoolean("hideBottomTabs")
      } else {
        __hideBottomTabs = true
      }
      return AmazonKeyInterstitialFragmentArgs(__hideBottomTabs)
    }

    @JvmStatic
    fun fromSavedStateHandle(savedStateHandle: SavedStateHandle):
        AmazonKeyInterstitialFragmentArgs {
      val __hideBottomTabs : Boolean?
      if (savedStateHandle.contains("hideBottomTabs")) {
        __hideBottomTabs = savedStateHandle["hideBottomTabs"]
        // Unlike fromBundle, this path rejects a key that is present with a null value instead of
        // using the default.
        if (__hideBottomTabs == null) {
          throw IllegalArgumentException("Argument \"hideBottomTabs\" of type boolean does not support null values")
        }
      } else {
        __hideBottomTabs = true
      }
      return AmazonKeyInterstitialFragmentArgs(__hideBottomTabs)
    }
  }
}
