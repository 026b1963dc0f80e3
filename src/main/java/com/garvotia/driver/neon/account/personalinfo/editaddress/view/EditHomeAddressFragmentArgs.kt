/*
 * Moves the single hideBottomTabs navigation argument between a typed value object and a Bundle or
 * SavedStateHandle. toBundle and toSavedStateHandle write it under the key "hideBottomTabs", and
 * fromBundle and fromSavedStateHandle read it back under that same key. When the key is missing,
 * both readers fall back to true.
 */
package com.garvotia.driver.neon.account.personalinfo.editaddress.view

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import kotlin.jvm.JvmStatic

data class EditHomeAddressFragmentArgs(
    val hideBottomTabs: Boolean = true
) : NavArgs {
    fun toBundle(): Bundle {
        val result = Bundle()
        result.putBoolean("hideBottomTabs", this.hideBottomTabs)
        return result
    }

    @SuppressWarnings("CheckResult")
    fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        result.set("hideBottomTabs", this.hideBottomTabs)
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): EditHomeAddressFragmentArgs {
            bundle.setClassLoader(EditHomeAddressFragmentArgs::class.java.classLoader)
            val __hideBottomTabs : Boolean
            // A missing key gives true, the same default as the constructor, so an empty Bundle
            // yields hideBottomTabs = true.
            if (bundle.containsKey("hideBottomTabs")) {
                __hideBottomTabs = bundle.getBoolean("hideBottomTabs")
            } else {
                __hideBottomTabs = true
            }
            return EditHomeAddressFragmentArgs(__hideBottomTabs)
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle):
            EditHomeAddressFragmentArgs {
            val __hideBottomTabs : Boolean?
            if (savedStateHandle.contains("hideBottomTabs")) {
                __hideBottomTabs = savedStateHandle["hideBottomTabs"]
                // A key that is present but holds null is rejected with an exception, not
                // defaulted. Only a missing key falls back to true.
                if (__hideBottomTabs == null) {
                    throw IllegalArgumentException("Argument \"hideBottomTabs\" of type boolean does not support null values")
                }
            } else {
                __hideBottomTabs = true
            }
            return EditHomeAddressFragmentArgs(__hideBottomTabs)
        }
    }
}
