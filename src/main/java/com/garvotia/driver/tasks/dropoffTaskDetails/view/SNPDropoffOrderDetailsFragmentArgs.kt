/*
 * Holds this screen's navigation arguments, a single hideBottomTabs flag that defaults to true. It
 * converts that flag to and from a Bundle or a SavedStateHandle under the key "hideBottomTabs".
 * Both readers fall back to true when the key is absent, and the SavedStateHandle reader also
 * rejects a stored null.
 */
package com.garvotia.driver.tasks.dropoffTaskDetails.view

import android.os.Bundle

import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

import kotlin.jvm.JvmStatic

data class SNPDropoffOrderDetailsFragmentArgs(
    val hideBottomTabs: Boolean = true
) : NavArgs {
    fun toBundle(): Bundle {
        val result = Bundle()
        result.putBoolean("hideBottomTabs", this.hideBottomTabs)
        return result
    }

    fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        result["hideBottomTabs"] = this.hideBottomTabs
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): SNPDropoffOrderDetailsFragmentArgs {
            bundle.setClassLoader(SNPDropoffOrderDetailsFragmentArgs::class.java.classLoader)
            val __hideBottomTabs : Boolean
            // The containsKey check is needed because getBoolean on a missing key returns false,
            // not the default of true.
            if (bundle.containsKey("hideBottomTabs")) {
                __hideBottomTabs = bundle.getBoolean("hideBottomTabs")
            } else {
                __hideBottomTabs = true
            }
            return SNPDropoffOrderDetailsFragmentArgs(__hideBottomTabs)
        }
        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): SNPDropoffOrderDetailsFragmentArgs {
            // Nullable because the SavedStateHandle lookup can yield null for a key that is
            // present.
            val __hideBottomTabs : Boolean?
            if (savedStateHandle.contains("hideBottomTabs")) {
                __hideBottomTabs = savedStateHandle["hideBottomTabs"]
                // A key that is present but null throws, while an absent key falls back to true.
                if (__hideBottomTabs == null) {
                    throw IllegalArgumentException("Argument \"hideBottomTabs\" of type boolean does not support null values")
                }
            } else {
                __hideBottomTabs = true
            }
            return SNPDropoffOrderDetailsFragmentArgs(__hideBottomTabs)
        }
    }
}
