/*
 * Carries one navigation argument, hideBottomTabs, which defaults to true. It converts that
 * argument to and from a Bundle or a SavedStateHandle under the same key, and either reader falls
 * back to true when the key is missing.
 */
package com.garvotia.driver.tasks.universalCheckout.loyalty

import android.os.Bundle

import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

data class UCOLoyaltyFragmentArgs(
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
        fun fromBundle(bundle: Bundle): UCOLoyaltyFragmentArgs {
            bundle.setClassLoader(UCOLoyaltyFragmentArgs::class.java.classLoader)
            val __hideBottomTabs : Boolean
            // The key is checked first because getBoolean would return false for a missing key,
            // not the default of true.
            if (bundle.containsKey("hideBottomTabs")) {
                __hideBottomTabs = bundle.getBoolean("hideBottomTabs")
            } else {
                __hideBottomTabs = true
            }
            return UCOLoyaltyFragmentArgs(__hideBottomTabs)
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle):
                UCOLoyaltyFragmentArgs {
            val __hideBottomTabs : Boolean?
            if (savedStateHandle.contains("hideBottomTabs")) {
                __hideBottomTabs = savedStateHandle["hideBottomTabs"]
                // Unlike the Bundle path, a key that is present but holds null is rejected with an
                // exception instead of falling back to true.
                if (__hideBottomTabs == null) {
                    throw IllegalArgumentException("Argument \"hideBottomTabs\" of type boolean does not support null values")
                }
            } else {
                __hideBottomTabs = true
            }
            return UCOLoyaltyFragmentArgs(__hideBottomTabs)
        }
    }
}
