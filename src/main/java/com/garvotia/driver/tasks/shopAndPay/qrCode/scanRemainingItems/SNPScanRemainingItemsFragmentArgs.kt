/*
 * Holds one boolean navigation option, hideBottomTabs, that defaults to true, and converts it to
 * and from a Bundle or a SavedStateHandle under the key "hideBottomTabs". Reading either store
 * with that key absent gives the same true default as the constructor, so the two directions
 * round-trip.
 */
package com.garvotia.driver.tasks.shopAndPay.qrCode.scanRemainingItems

import android.annotation.SuppressLint
import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import kotlin.jvm.JvmStatic

data class SNPScanRemainingItemsFragmentArgs(
    val hideBottomTabs: Boolean = true
) : NavArgs {
    @Suppress("CAST_NEVER_SUCCEEDS")
    fun toBundle() = Bundle().also {
        it.putBoolean("hideBottomTabs", this.hideBottomTabs)
    }

    fun toSavedStateHandle() = SavedStateHandle().also {
        it.set("hideBottomTabs", this.hideBottomTabs)
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): SNPScanRemainingItemsFragmentArgs {
            // The class loader is set on the bundle before any value is read from it.
            bundle.setClassLoader(SNPScanRemainingItemsFragmentArgs::class.java.classLoader)
            val __hideBottomTabs : Boolean
            if (bundle.containsKey("hideBottomTabs")) {
                __hideBottomTabs = bundle.getBoolean("hideBottomTabs")
            } else {
                // A missing key falls back to true, the same as the constructor default.
                __hideBottomTabs = true
            }
            return SNPScanRemainingItemsFragmentArgs(__hideBottomTabs)
        }

        @SuppressLint("RestrictedApi")
        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): SNPScanRemainingItemsFragmentArgs {

            val __hideBottomTabs : Boolean?
            if (savedStateHandle.contains("hideBottomTabs")) {
                __hideBottomTabs = savedStateHandle["hideBottomTabs"]
                // A key that is present but holds null is rejected instead of being defaulted,
                // because the field is a non-null Boolean.
                if (__hideBottomTabs == null) {
                    throw IllegalArgumentException("Argument \"hideBottomTabs\" of type boolean does not support null values")
                }
            } else {
                __hideBottomTabs = true
            }
            return SNPScanRemainingItemsFragmentArgs(__hideBottomTabs)
        }
    }
}
