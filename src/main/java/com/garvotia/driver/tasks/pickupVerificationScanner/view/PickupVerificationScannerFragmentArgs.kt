/*
 * Carries the single navigation argument hideBottomTabs, which defaults to true. It converts this
 * argument to and from a Bundle or a SavedStateHandle, always under the same "hideBottomTabs" key.
 */
package com.garvotia.driver.tasks.pickupVerificationScanner.view

import android.os.Bundle

import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

data class PickupVerificationScannerFragmentArgs(
    val hideBottomTabs: Boolean = true
) : NavArgs {
    @Suppress("CAST_NEVER_SUCCEEDS")
    fun toBundle(): Bundle {
        val result = Bundle()
        // The key must match the one the from-methods read back.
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
        fun fromBundle(bundle: Bundle): PickupVerificationScannerFragmentArgs {
            // The Bundle is given this class's class loader before any value is read from it.
            bundle.setClassLoader(PickupVerificationScannerFragmentArgs::class.java.classLoader)
                    val __hideBottomTabs : Boolean
            // A missing key falls back to true, matching the constructor default, so an empty
            // Bundle yields hideBottomTabs = true.
            if (bundle.containsKey("hideBottomTabs")) {
                __hideBottomTabs = bundle.getBoolean("hideBottomTabs")
            } else {
                __hideBottomTabs = true
            }
            return PickupVerificationScannerFragmentArgs(__hideBottomTabs)
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): PickupVerificationScannerFragmentArgs {
            val __hideBottomTabs : Boolean?
            if (savedStateHandle.contains("hideBottomTabs")) {
                // SavedStateHandle reads are nullable, so a key that is present but holds null
                // throws IllegalArgumentException. An absent key still defaults to true.
                __hideBottomTabs = savedStateHandle["hideBottomTabs"]
                if (__hideBottomTabs == null) {
                    throw IllegalArgumentException("Argument \"hideBottomTabs\" of type boolean does not support null values")
                }
            } else {
                __hideBottomTabs = true
            }
            return PickupVerificationScannerFragmentArgs(__hideBottomTabs)
        }
    }
}
