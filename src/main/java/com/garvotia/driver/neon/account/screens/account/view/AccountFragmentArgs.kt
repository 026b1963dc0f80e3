/*
 * Holds the one nullable scrollToHelp argument and converts it to and from a Bundle or a
 * SavedStateHandle under the key "scrollToHelp". The readers demand that the key is present but
 * accept a null value.
 */
package com.garvotia.driver.neon.account.screens.account.view

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

data class AccountFragmentArgs(
  val scrollToHelp: String?
) : NavArgs {
  fun toBundle(): Bundle {
    val result = Bundle()
    result.putString("scrollToHelp", this.scrollToHelp)
    return result
  }

  fun toSavedStateHandle(): SavedStateHandle {
    val result = SavedStateHandle()
    result.set("scrollToHelp", this.scrollToHelp)
    return result
  }

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): AccountFragmentArgs {
      // The class loader is set on the bundle before any read.
      bundle.setClassLoader(AccountFragmentArgs::class.java.classLoader)
      // Presence is tested with containsKey rather than by value, so a stored null yields null
      // while a missing key throws.
      val __scrollToHelp : String?
      if (bundle.containsKey("scrollToHelp")) {
        __scrollToHelp = bundle.getString("scrollToHelp")
      } else {
        throw IllegalArgumentException("Required argument \"scrollToHelp\" is missing and does not have an android:defaultValue")
      }
      return AccountFragmentArgs(__scrollToHelp)
    }

    @JvmStatic
    fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): AccountFragmentArgs {
      // The same rule applies here: contains checks the key only, so an explicit null is valid and
      // an absent key throws.
      val __scrollToHelp : String?
      if (savedStateHandle.contains("scrollToHelp")) {
        __scrollToHelp = savedStateHandle["scrollToHelp"]
      } else {
        throw IllegalArgumentException("Required argument \"scrollToHelp\" is missing and does not have an android:defaultValue")
      }
      return AccountFragmentArgs(__scrollToHelp)
    }
  }
}
