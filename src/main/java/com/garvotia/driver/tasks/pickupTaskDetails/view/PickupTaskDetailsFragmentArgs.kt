/*
 * Carries the single navigation argument hideBottomTabs, defaulting to true, to and from a Bundle
 * or a SavedStateHandle under the same key string.
 */
package com.garvotia.driver.tasks.pickupTaskDetails.view

import android.os.Bundle

import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

data class PickupTaskDetailsFragmentArgs(
    val hideBottomTabs: Boolean = true
) : NavArgs {
    fun toBundle(): Bundle {
        return Bundle().apply{ putBoolean("hideBottomTabs", hideBottomTabs) }
    }

    fun toSavedStateHandle(): SavedStateHandle {
        return SavedStateHandle().apply{ set("hideBottomTabs", hideBottomTabs) }
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): PickupTaskDetailsFragmentArgs {
            // Sets the class loader on the bundle before any value is read from it.
            bundle.classLoader = PickupTaskDetailsFragmentArgs::class.java.getClassLoader()
            // A missing key yields true, the same default the constructor uses.
            val value: Boolean =
                if (bundle.containsKey("hideBottomTabs")) bundle.getBoolean("hideBottomTabs") else true
            return PickupTaskDetailsFragmentArgs(value)
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): PickupTaskDetailsFragmentArgs {
            val value: Boolean
            if (savedStateHandle.contains("hideBottomTabs")) {
                // A key that is present but holds null throws, while an absent key falls back to
                // true.
                value = savedStateHandle.get<Boolean>("hideBottomTabs")
                    ?: throw IllegalArgumentException("Argument \"hideBottomTabs\" of type boolean does not support null values")
            } else {
                value = true
            }

            return PickupTaskDetailsFragmentArgs(value)
        }
    }
}
