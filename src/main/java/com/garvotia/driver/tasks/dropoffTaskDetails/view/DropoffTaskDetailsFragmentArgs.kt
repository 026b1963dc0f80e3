/*
 * Carries one navigation argument, hideBottomTabs, and converts it to and from a Bundle or a
 * SavedStateHandle under the same string key. Both readers fall back to true when the key is
 * absent, matching the constructor default, so a fragment opened without arguments gets
 * hideBottomTabs = true.
 */
package com.garvotia.driver.tasks.dropoffTaskDetails.view

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import kotlin.jvm.JvmStatic

/**
 * Arguments for launching [DropoffTaskDetailsFragment].
 */
data class DropoffTaskDetailsFragmentArgs(val hideBottomTabs: Boolean = true) : NavArgs {
    fun toBundle(): Bundle {
        val bundle = Bundle()
        bundle.putBoolean("hideBottomTabs", hideBottomTabs)
        return bundle
    }

    fun toSavedStateHandle(): SavedStateHandle {
        return SavedStateHandle().also {
            it["hideBottomTabs"] = hideBottomTabs
        }
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): DropoffTaskDetailsFragmentArgs {
            // Sets the bundle's class loader to this class's loader before any value is read from
            // it.
            bundle.classLoader = DropoffTaskDetailsFragmentArgs::class.java.classLoader
            val __hideBottomTabs : Boolean
            // A missing key gives true, not the false that getBoolean would return by default.
            if (bundle.containsKey("hideBottomTabs")) {
                __hideBottomTabs = bundle.getBoolean("hideBottomTabs")
            } else {
                __hideBottomTabs = true
            }
            return DropoffTaskDetailsFragmentArgs(__hideBottomTabs)
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): DropoffTaskDetailsFragmentArgs {
            val __hideBottomTabs : Boolean?
            if (savedStateHandle.contains("hideBottomTabs")) {
                __hideBottomTabs = savedStateHandle["hideBottomTabs"]
                // The key can be present with a null value, and that case throws instead of
                // falling back to true.
                if (__hideBottomTabs == null) {
                    throw IllegalArgumentException("Argument \"hideBottomTabs\" of type boolean does not support null values")
                }
            } else {
                __hideBottomTabs = true
            }
            return DropoffTaskDetailsFragmentArgs(__hideBottomTabs)
        }
    }
}
