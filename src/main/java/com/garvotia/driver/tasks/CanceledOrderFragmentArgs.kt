/*
 * Carries the only navigation argument of the canceled-order destination, hideBottomTabs, and
 * converts it to and from a Bundle and a SavedStateHandle. Both forms use the same key, and the
 * value defaults to true whenever the key is absent.
 */
package com.garvotia.driver.tasks

import android.os.Bundle

import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

data class CanceledOrderFragmentArgs(
    val hideBottomTabs: Boolean = true
) : NavArgs {
    fun toBundle(): Bundle {
        val __result = Bundle()
        __result.putBoolean("hideBottomTabs", this.hideBottomTabs)
        return __result
    }

    fun toSavedStateHandle(): SavedStateHandle {
        val __result = SavedStateHandle()
        __result.set("hideBottomTabs", this.hideBottomTabs)
        return __result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): CanceledOrderFragmentArgs {
            // The class loader is set on the bundle before anything is read from it.
            bundle.setClassLoader(CanceledOrderFragmentArgs::class.java.classLoader)
            val __hideBottomTabs : Boolean
            // A missing key falls back to true, matching the constructor default.
            if (bundle.containsKey("hideBottomTabs")) {
                __hideBottomTabs = bundle.getBoolean("hideBottomTabs")
            } else {
                __hideBottomTabs = true
            }
            return CanceledOrderFragmentArgs(
                    hideBottomTabs = __hideBottomTabs
            )
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): CanceledOrderFragmentArgs {
            val __hideBottomTabs : Boolean?
            if (savedStateHandle.contains("hideBottomTabs")) {
                __hideBottomTabs = savedStateHandle["hideBottomTabs"]
                // A key that is present with a null value throws an exception. A Bundle cannot hit
                // this case, because getBoolean always returns a value.
                if (__hideBottomTabs == null) {
                    throw IllegalArgumentException("Argument \"hideBottomTabs\" of type boolean does not support null values")
                }
            } else {
                __hideBottomTabs = true
            }
            return CanceledOrderFragmentArgs(
                    hideBottomTabs = __hideBottomTabs
            )
        }
    }
}
