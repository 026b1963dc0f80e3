/*
 * Converts the single navDestination argument, which defaults to "summary", between a Bundle or
 * SavedStateHandle and a typed object. Both readers treat a missing key as the default but throw
 * on a key that is present with a null value. So callers may leave the argument out, but they
 * cannot pass null.
 */
package com.garvotia.driver.pay.version3.view

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

data class PaySummaryFragmentArgs(
  public val navDestination: String = "summary"
) : NavArgs {
  public fun toBundle(): Bundle {
    val result = Bundle()
    result.putString("navDestination", this.navDestination)
    return result
  }

  public fun toSavedStateHandle(): SavedStateHandle {
    val result = SavedStateHandle()
    result.set("navDestination", this.navDestination)
    return result
  }

  public companion object {
    @JvmStatic
    public fun fromBundle(bundle: Bundle): PaySummaryFragmentArgs {
      // The class loader is set before reading, so the bundle unparcels with this class's loader.
      bundle.setClassLoader(PaySummaryFragmentArgs::class.java.classLoader)
      val __navDestination : String?
      if (bundle.containsKey("navDestination")) {
        __navDestination = bundle.getString("navDestination")
        if (__navDestination == null) {
          throw IllegalArgumentException("Argument \"navDestination\" is marked as non-null but was passed a null value.")
        }
      } else {
        // For example, an empty Bundle yields PaySummaryFragmentArgs("summary"), while a bundle
        // holding putString("navDestination", null) throws IllegalArgumentException.
        __navDestination = "summary"
      }
      return PaySummaryFragmentArgs(__navDestination)
    }

    @JvmStatic
    public fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): PaySummaryFragmentArgs {
      val __navDestination : String?
      if (savedStateHandle.contains("navDestination")) {
        __navDestination = savedStateHandle["navDestination"]
        if (__navDestination == null) {
          throw IllegalArgumentException("Argument \"navDestination\" is marked as non-null but was passed a null value")
        }
      } else {
        // This mirrors fromBundle, so a handle without the key also gives "summary".
        __navDestination = "summary"
      }
      return PaySummaryFragmentArgs(__navDestination)
    }
  }
}
