/*
 * Carries the single navReason argument of the cashout options screen and converts it to and from
 * a Bundle or a SavedStateHandle under the key "navReason". The key must be present when reading,
 * but its value may be null. Both readers throw IllegalArgumentException only when the key itself
 * is absent, and a present null value passes through.
 */
package com.garvotia.driver.neon.account.screens.cashout.views

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

data class CashoutOptionsFragmentArgs(
  val navReason: String?
) : NavArgs {
  fun toBundle(): Bundle {
    val result = Bundle()
    result.putString("navReason", this.navReason)
    return result
  }

  fun toSavedStateHandle(): SavedStateHandle {
    val result = SavedStateHandle()
    result.set("navReason", this.navReason)
    return result
  }

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): CashoutOptionsFragmentArgs {
      // Setting the class loader before reading lets values unparcelled from this bundle resolve
      // against this app's classes.
      bundle.setClassLoader(CashoutOptionsFragmentArgs::class.java.classLoader)
      val __navReason : String?
      if (bundle.containsKey("navReason")) {
        __navReason = bundle.getString("navReason")
      } else {
        throw IllegalArgumentException("Required argument \"navReason\" is missing and does not have an android:defaultValue")
      }
      return CashoutOptionsFragmentArgs(__navReason)
    }

    @JvmStatic
    fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): CashoutOptionsFragmentArgs {
      val __navReason : String?
      if (savedStateHandle.contains("navReason")) {
        // The generic get infers String? from the declared type, so a null stored under the key is
        // accepted as-is.
        __navReason = savedStateHandle["navReason"]
      } else {
        throw IllegalArgumentException("Required argument \"navReason\" is missing and does not have an android:defaultValue")
      }
      return CashoutOptionsFragmentArgs(__navReason)
    }
  }
}
