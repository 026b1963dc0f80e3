/*
 * Carries one boolean navigation argument and converts it to and from a Bundle or a
 * SavedStateHandle under the key "hideBottomTabs". Both writers and both readers use that literal
 * key, so renaming it in one place breaks the round trip. When the key is absent, each reader
 * falls back to true, matching the constructor default.
 */
package com.garvotia.driver.tasks.dropoff_photos.view

import android.os.Bundle

import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

data class DropoffPhotosFragmentArgs(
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
        fun fromBundle(bundle: Bundle): DropoffPhotosFragmentArgs {
            bundle.setClassLoader(DropoffPhotosFragmentArgs::class.java.classLoader)
            val hideBottomTabs: Boolean
            // The containsKey check is needed because getBoolean returns false for a missing key,
            // which would silently replace the true default.
            if (bundle.containsKey("hideBottomTabs")) {
                hideBottomTabs = bundle.getBoolean("hideBottomTabs")
            } else {
                hideBottomTabs = true
            }
            return DropoffPhotosFragmentArgs(hideBottomTabs)
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): DropoffPhotosFragmentArgs {
            val hideBottomTabs: Boolean?
            if (savedStateHandle.contains("hideBottomTabs")) {
                hideBottomTabs = savedStateHandle.get<Boolean>("hideBottomTabs")
                // A key that is present but holds null is rejected rather than defaulted. For
                // example, handle["hideBottomTabs"] = null makes this throw, while a missing key
                // yields true.
                if (hideBottomTabs == null) {
                    throw IllegalArgumentException("Argument \"hideBottomTabs\" of type boolean does not support null values")
                }
            } else {
                hideBottomTabs = true
            }
            return DropoffPhotosFragmentArgs(hideBottomTabs)
        }
    }
}
