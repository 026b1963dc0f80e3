/*
 * Holds the navigation argument hideBottomTabs and converts it to and from a Bundle or a
 * SavedStateHandle under the key "hideBottomTabs". Both readers fall back to true when the key is
 * absent, matching the constructor default, so callers may navigate without supplying it.
 */
package com.garvotia.driver.tasks

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

data class UnavailableItemsFragmentArgs(
    val hideBottomTabs: Boolean = true
) : NavArgs {
    @Suppress("CAST_NEVER_SUCCEEDS")
    fun toBundle(): Bundle {
        val result = Bundle()
        // Stored as a primitive boolean, which fromBundle reads back with getBoolean.
        result.putBoolean("hideBottomTabs", this.hideBottomTabs)
        return result
    }

    @Suppress("CAST_NEVER_SUCCEEDS")
    fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        result.set("hideBottomTabs", this.hideBottomTabs)
        return result
    }

    companion object {
    @Suppress("CAST_NEVER_SUCCEEDS")
        @JvmStatic
        fun fromBundle(bundle: Bundle): UnavailableItemsFragmentArgs {
            // Sets the class loader before any read so the bundle can unparcel its contents.
            bundle.classLoader = UnavailableItemsFragmentArgs::class.java.classLoader
            val __hideBottomTabs : Boolean
            if (bundle.containsKey("hideBottomTabs")) {
                __hideBottomTabs = bundle.getBoolean("hideBottomTabs")
            } else {
                __hideBottomTabs = true
            }
            return UnavailableItemsFragmentArgs(__hideBottomTabs)
        }

    @Suppress("CAST_NEVER_SUCCEEDS")
        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): UnavailableItemsFragmentArgs {
            // Nullable because the handle returns null for a stored null value; such a null is
            // rejected with an exception rather than defaulted, unlike a missing key.
            val __hideBottomTabs : Boolean?
            if (savedStateHandle.contains("hideBottomTabs")) {
                __hideBottomTabs = savedStateHandle["hideBottomTabs"]
                if (__hideBottomTabs == null) {
                    throw IllegalArgumentException("Argument \"hideBottomTabs\" of type boolean does not support null values")
                }
            } else {
                __hideBottomTabs = true
            }
            return UnavailableItemsFragmentArgs(__hideBottomTabs)
        }
    }
}
