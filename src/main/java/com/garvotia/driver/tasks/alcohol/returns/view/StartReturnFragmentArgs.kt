/*
 * Holds the single screen argument hideBottomTabs, which defaults to true, and converts it to and
 * from a Bundle or a SavedStateHandle under the key "hideBottomTabs". Both readers fall back to
 * true when the key is absent. fromSavedStateHandle also rejects a key that is present with a null
 * value.
 */
package com.garvotia.driver.tasks.alcohol.returns.view

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

data class StartReturnFragmentArgs(
    val hideBottomTabs: Boolean = true
) : NavArgs {
    @Suppress("CAST_NEVER_SUCCEEDS")
    fun toBundle(): Bundle {
        val result = Bundle()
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
        @JvmStatic
        @Suppress("DEPRECATION")
        fun fromBundle(bundle: Bundle): StartReturnFragmentArgs {
            // Sets the class loader before the bundle is read.
            bundle.setClassLoader(StartReturnFragmentArgs::class.java.classLoader)
            val __hideBottomTabs : Boolean
            if (bundle.containsKey("hideBottomTabs")) {
                __hideBottomTabs = bundle.getBoolean("hideBottomTabs")
            } else {
                // An absent key gives the default true, matching the constructor default.
                __hideBottomTabs = true
            }
            return StartReturnFragmentArgs(__hideBottomTabs)
        }

        @JvmStatic
        @Suppress("CAST_NEVER_SUCCEEDS")
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): StartReturnFragmentArgs {
            val __hideBottomTabs : Boolean?
            if (savedStateHandle.contains("hideBottomTabs")) {
                __hideBottomTabs = savedStateHandle["hideBottomTabs"]
                if (__hideBottomTabs == null) {
                    // A present key holding null is an error rather than falling back to the
                    // default.
                    throw IllegalArgumentException("Argument \"hideBottomTabs\" of type boolean does not support null values")
                }
            } else {
                __hideBottomTabs = true
            }
            return StartReturnFragmentArgs(__hideBottomTabs)
        }
    }
}
