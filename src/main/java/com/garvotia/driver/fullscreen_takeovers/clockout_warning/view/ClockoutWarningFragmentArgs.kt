/*
 * Holds the hideBottomTabs navigation argument, which defaults to true, and turns it into or out
 * of a Bundle or a SavedStateHandle under the key "hideBottomTabs". Writing with toBundle and
 * reading back with fromBundle gives an equal instance.
 */
package com.garvotia.driver.fullscreen_takeovers.clockout_warning.view

import android.os.Bundle

import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

data class ClockoutWarningFragmentArgs(
    val hideBottomTabs: Boolean =  true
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
        result["hideBottomTabs"] = this.hideBottomTabs
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): ClockoutWarningFragmentArgs {
            // The bundle's class loader is set to this class's loader before any value is read.
            bundle.setClassLoader(ClockoutWarningFragmentArgs::class.java.classLoader)
            val __hideBottomTabs : Boolean
            // A missing key gives true, the same as the constructor default. If the key is
            // present, its stored value is used, so a stored false stays false.
            if (bundle.containsKey("hideBottomTabs")) {
                __hideBottomTabs = bundle.getBoolean("hideBottomTabs")
            } else {
                __hideBottomTabs = true
            }
            return ClockoutWarningFragmentArgs(__hideBottomTabs)
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle):
                ClockoutWarningFragmentArgs {
            val __hideBottomTabs : Boolean?
            if (savedStateHandle.contains("hideBottomTabs")) {
                __hideBottomTabs = savedStateHandle["hideBottomTabs"]
                // A key that is present but holds null throws an exception. A key that is absent
                // falls back to true instead.
                if (__hideBottomTabs == null) {
                    throw IllegalArgumentException("Argument \"hideBottomTabs\" of type boolean does not support null values")
                }
            } else {
                __hideBottomTabs = true
            }
            return ClockoutWarningFragmentArgs(__hideBottomTabs)
        }
    }
}
