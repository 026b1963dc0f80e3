/*
 * Holds the reminder screen's one navigation argument, hideBottomTabs, and converts it to and from
 * a Bundle or a SavedStateHandle under the key "hideBottomTabs". Both readers fall back to true
 * when the key is absent, which matches the constructor default, so a missing argument and a
 * default-built instance give the same value.
 */
package com.garvotia.driver.tasks

import android.os.Bundle

import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

data class ExpandedDeliveryRegionReminderFragmentArgs(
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
        @Suppress("CAST_NEVER_SUCCEEDS")
        fun fromBundle(bundle: Bundle): ExpandedDeliveryRegionReminderFragmentArgs {
            // Sets the bundle's class loader to this class's loader before any value is read.
            bundle.classLoader = ExpandedDeliveryRegionReminderFragmentArgs::class.java.classLoader
            val __hideBottomTabs : Boolean
            // getBoolean alone returns false for a missing key, so the presence check is what
            // keeps the default at true.
            if (bundle.containsKey("hideBottomTabs")) {
                __hideBottomTabs = bundle.getBoolean("hideBottomTabs")
            } else {
                __hideBottomTabs = true
            }
            return ExpandedDeliveryRegionReminderFragmentArgs(__hideBottomTabs)
        }

        @JvmStatic
        @Suppress("CAST_NEVER_SUCCEEDS")
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle):
                ExpandedDeliveryRegionReminderFragmentArgs {
            val __hideBottomTabs : Boolean?
            if (savedStateHandle.contains("hideBottomTabs")) {
                __hideBottomTabs = savedStateHandle["hideBottomTabs"]
                // A SavedStateHandle can hold null under the key, and a present null is rejected
                // rather than defaulted: a key set to null throws IllegalArgumentException, while
                // an absent key gives true.
                if (__hideBottomTabs == null) {
                    throw IllegalArgumentException("Argument \"hideBottomTabs\" of type boolean does not support null values")
                }
            } else {
                __hideBottomTabs = true
            }
            return ExpandedDeliveryRegionReminderFragmentArgs(__hideBottomTabs)
        }
    }
}
