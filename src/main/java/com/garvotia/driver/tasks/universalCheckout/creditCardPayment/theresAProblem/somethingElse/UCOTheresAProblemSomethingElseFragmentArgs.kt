/*
 * Holds this fragment's navigation arguments: a single boolean, hideBottomTabs, which defaults to
 * true. The class converts to and from a Bundle or a SavedStateHandle under the same
 * "hideBottomTabs" key, so a value written by toBundle reads back unchanged through fromBundle.
 */
package com.garvotia.driver.tasks.universalCheckout.creditCardPayment.theresAProblem.somethingElse

import android.os.Bundle

import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

data class UCOTheresAProblemSomethingElseFragmentArgs(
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

  public companion object {
    @JvmStatic
    public fun fromBundle(bundle: Bundle): UCOTheresAProblemSomethingElseFragmentArgs {
      // Sets the class loader before any value is read from the bundle.
      bundle.setClassLoader(UCOTheresAProblemSomethingElseFragmentArgs::class.java.classLoader)
      val __hideBottomTabs : Boolean
      if (bundle.containsKey("hideBottomTabs")) {
        __hideBottomTabs = bundle.getBoolean("hideBottomTabs")
      } else {
        // An absent key falls back to true, the same as the constructor default.
        __hideBottomTabs = true
      }
      return UCOTheresAProblemSomethingElseFragmentArgs(__hideBottomTabs)
    }

    @JvmStatic
    public fun fromSavedStateHandle(savedStateHandle: SavedStateHandle):
        UCOTheresAProblemSomethingElseFragmentArgs {
      val __hideBottomTabs : Boolean?
      if (savedStateHandle.contains("hideBottomTabs")) {
        __hideBottomTabs = savedStateHandle["hideBottomTabs"]
        // A key that is present but holds null is rejected rather than defaulted: a handle holding
        // null throws IllegalArgumentException, while a handle without the key yields true.
        if (__hideBottomTabs == null) {
          throw IllegalArgumentException("Argument \"hideBottomTabs\" of type boolean does not support null values")
        }
      } else {
        __hideBottomTabs = true
      }
      return UCOTheresAProblemSomethingElseFragmentArgs(__hideBottomTabs)
    }
  }
}
