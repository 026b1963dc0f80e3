/*
 * Holds the one boolean argument for the detail map screen. It converts that argument to and from
 * a Bundle or a SavedStateHandle under the key "hideBottomTabs". Both readers fall back to true
 * when the key is missing, which matches the constructor default. So writing a value with toBundle
 * and reading it back with fromBundle returns the same value.
 */
package com.garvotia.driver.maps.detailMapV2

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

data class DetailMapFragmentV2Args(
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
        fun fromBundle(bundle: Bundle): DetailMapFragmentV2Args {
            bundle.setClassLoader(DetailMapFragmentV2Args::class.java.classLoader)
            val __hideBottomTabs : Boolean
            if (bundle.containsKey("hideBottomTabs")) {
                __hideBottomTabs = bundle.getBoolean("hideBottomTabs")
            } else {
                // A missing key gives true, the same default as the constructor parameter, so an
                // empty Bundle reads as hideBottomTabs = true.
                __hideBottomTabs = true
            }
            return DetailMapFragmentV2Args(__hideBottomTabs)
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle):
                DetailMapFragmentV2Args {
            val __hideBottomTabs : Boolean?
            if (savedStateHandle.contains("hideBottomTabs")) {
                __hideBottomTabs = savedStateHandle["hideBottomTabs"]
                // A SavedStateHandle can hold the key with a null value, and that case throws
                // instead of falling back to the default the way a missing key does.
                if (__hideBottomTabs == null) {
                    throw IllegalArgumentException("Argument \"hideBottomTabs\" of type boolean does not support null values")
                }
            } else {
                __hideBottomTabs = true
            }
            return DetailMapFragmentV2Args(__hideBottomTabs)
        }
    }
}
