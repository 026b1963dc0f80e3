/*
 * Holds one navigation argument, hideBottomTabs, which defaults to true. It converts that flag to
 * and from a Bundle and a SavedStateHandle under the same key.
 */
package com.garvotia.driver.tasks.orderIsMissing

import android.os.Bundle

import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

data class OrderIsMissingFragmentArgs(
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
        fun fromBundle(bundle: Bundle): OrderIsMissingFragmentArgs {
            // Sets the loader before reading, so the bundle can unparcel with this class's loader.
            bundle.setClassLoader(OrderIsMissingFragmentArgs::class.java.classLoader)
            val __hideBottomTabs : Boolean
            if (bundle.containsKey("hideBottomTabs")) {
                __hideBottomTabs = bundle.getBoolean("hideBottomTabs")
            } else {
                // An absent key falls back to the same default as the constructor.
                __hideBottomTabs = true
            }
            return OrderIsMissingFragmentArgs(__hideBottomTabs)
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle):
                OrderIsMissingFragmentArgs {
            val __hideBottomTabs : Boolean?
            if (savedStateHandle.contains("hideBottomTabs")) {
                __hideBottomTabs = savedStateHandle["hideBottomTabs"]
                // The key is present but holds null; a boolean argument cannot take that, so this
                // fails instead of quietly defaulting.
                if (__hideBottomTabs == null) {
                    throw IllegalArgumentException("Argument \"hideBottomTabs\" of type boolean does not support null values")
                }
            } else {
                __hideBottomTabs = true
            }
            return OrderIsMissingFragmentArgs(__hideBottomTabs)
        }
    }
}
