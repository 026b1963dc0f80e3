/*
 * Holds the single hideBottomTabs navigation argument for the restaurant-closed thank-you screen
 * and converts it to and from a Bundle or a SavedStateHandle under the same key. Both readers fall
 * back to true when the key is absent, matching the constructor default.
 */
package com.garvotia.driver.tasks

import android.os.Bundle

import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

data class RestaurantClosedThankYouFragmentArgs(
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
        fun fromBundle(bundle: Bundle): RestaurantClosedThankYouFragmentArgs {
            // The class loader is set on the bundle before any value is read from it.
            bundle.classLoader =
                    RestaurantClosedThankYouFragmentArgs::class.java.classLoader
            val __hideBottomTabs : Boolean
            // A missing key yields the default true rather than the false that getBoolean would
            // return.
            if (bundle.containsKey("hideBottomTabs")) {
                __hideBottomTabs = bundle.getBoolean("hideBottomTabs")
            } else {
                __hideBottomTabs = true
            }
            return RestaurantClosedThankYouFragmentArgs(__hideBottomTabs)
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle):
                RestaurantClosedThankYouFragmentArgs {
            val __hideBottomTabs : Boolean?
            if (savedStateHandle.contains("hideBottomTabs")) {
                __hideBottomTabs = savedStateHandle["hideBottomTabs"]
                // A key that is present but holds null is rejected instead of being replaced by
                // the default.
                if (__hideBottomTabs == null) {
                    throw IllegalArgumentException("""Argument "hideBottomTabs" of type boolean does not support null values""")
                }
            } else {
                __hideBottomTabs = true
            }
            return RestaurantClosedThankYouFragmentArgs(__hideBottomTabs)
        }
    }
}
