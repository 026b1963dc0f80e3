/*
 * Carries a single navigation argument, hideBottomTabs, and converts it to and from a Bundle or a
 * SavedStateHandle under that same key. Both readers use true when the key is absent, and the
 * SavedStateHandle reader rejects a key that is present but null.
 */
package com.garvotia.driver.tasks.amazon_key.view

import android.os.Bundle

import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

data class AmazonKeyUnlockFragmentArgs(
  val hideBottomTabs: Boolean = true,
) : NavArgs {
  fun toBundle(): Bundle {
    return Bundle().apply {
      putBoolean("hideBottomTabs", this@AmazonKeyUnlockFragmentArgs.hideBottomTabs)
    }
  }

  fun toSavedStateHandle(): SavedStateHandle {
    return SavedStateHandle().also {
      it["hideBottomTabs"] = this.hideBottomTabs
    }
  }

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): AmazonKeyUnlockFragmentArgs {
      bundle.setClassLoader(AmazonKeyUnlockFragmentArgs::class.java.classLoader)
      val __hideBottomTabs : Boolean
      // The key check is required because getBoolean on a missing key returns false, which would
      // override the default of true.
      if (bundle.containsKey("hideBottomTabs")) {
        __hideBottomTabs = bundle.getBoolean("hideBottomTabs")
      } else {
        __hideBottomTabs = true
      }
      return AmazonKeyUnlockFragmentArgs(__hideBottomTabs)
    }

    @JvmStatic
    fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): AmazonKeyUnlockFragmentArgs {
      val __hideBottomTabs : Boolean?
      if (savedStateHandle.contains("hideBottomTabs")) {
        __hideBottomTabs = savedStateHandle["hideBottomTabs"]
        // A present key holding null is an error rather than a reason to use the default.
        if (__hideBottomTabs == null) {
          throw IllegalArgumentException("Argument \"hideBottomTabs\" of type boolean does not support null values")
        }
      } else {
        __hideBottomTabs = true
      }
      return AmazonKeyUnlockFragmentArgs(__hideBottomTabs)
    }
  }
}
