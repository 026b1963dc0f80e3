/*
 * Holds one hideBottomTabs flag and converts it to and from a Bundle or a SavedStateHandle under
 * the key "hideBottomTabs". Both readers fall back to true when the key is absent, which matches
 * the constructor default. Writing an instance and then reading it back gives an equal instance.
 */
package com.garvotia.driver.tasks.gotOrder.view

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

data class GotOrderFragmentArgs(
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
        fun fromBundle(bundle: Bundle): GotOrderFragmentArgs {
            // The class loader is set before any read from the bundle.
            bundle.setClassLoader(GotOrderFragmentArgs::class.java.classLoader)
            val __hideBottomTabs : Boolean
            // An absent key yields true, the same as the constructor default, so
            // fromBundle(Bundle()) gives hideBottomTabs = true.
            if (bundle.containsKey("hideBottomTabs")) {
                __hideBottomTabs = bundle.getBoolean("hideBottomTabs")
            } else {
                __hideBottomTabs = true
            }
            return GotOrderFragmentArgs(__hideBottomTabs)
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle):
                GotOrderFragmentArgs {
            // This is nullable because the handle can hold an explicit null under the key; the
            // check below turns that into an error instead of a default.
            val __hideBottomTabs : Boolean?
            if (savedStateHandle.contains("hideBottomTabs")) {
                __hideBottomTabs = savedStateHandle["hideBottomTabs"]
                // A present null key is rejected rather than treated as absent, so only a missing
                // key gets the default.
                if (__hideBottomTabs == null) {
                    throw IllegalArgumentException("Argument \"hideBottomTabs\" of type boolean does not support null values")
                }
            } else {
                __hideBottomTabs = true
            }
            return GotOrderFragmentArgs(__hideBottomTabs)
        }
    }
}
