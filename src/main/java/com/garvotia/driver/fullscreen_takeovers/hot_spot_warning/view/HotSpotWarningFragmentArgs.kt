/*
 * Holds navigation arguments made of one boolean, hideBottomTabs, which defaults to true. toBundle
 * and toSavedStateHandle write it under the same key that fromBundle and fromSavedStateHandle
 * read. A round trip through either store therefore gives back an equal value.
 */
package com.garvotia.driver.fullscreen_takeovers.hot_spot_warning.view

import android.os.Bundle

import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

data class HotSpotWarningFragmentArgs(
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
        fun fromBundle(bundle: Bundle): HotSpotWarningFragmentArgs {
            // The class loader is set before any read so the bundle can unparcel its contents.
            bundle.setClassLoader(HotSpotWarningFragmentArgs::class.java.classLoader)
            val __hideBottomTabs: Boolean
            // A missing key falls back to true, which matches the constructor default.
            if (bundle.containsKey("hideBottomTabs")) {
                __hideBottomTabs = bundle.getBoolean("hideBottomTabs")
            } else {
                __hideBottomTabs = true
            }
            return HotSpotWarningFragmentArgs(__hideBottomTabs)
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): HotSpotWarningFragmentArgs {
            val __hideBottomTabs : Boolean?
            if (savedStateHandle.contains("hideBottomTabs")) {
                __hideBottomTabs = savedStateHandle["hideBottomTabs"]
                // A key that is present with a null value is rejected rather than defaulted,
                // because the field is a non-null Boolean.
                if (__hideBottomTabs == null) {
                    throw IllegalArgumentException("Argument \"hideBottomTabs\" of type boolean does not support null values")
                }
            } else {
                __hideBottomTabs = true
            }
            return HotSpotWarningFragmentArgs(__hideBottomTabs)
        }
    }
}
