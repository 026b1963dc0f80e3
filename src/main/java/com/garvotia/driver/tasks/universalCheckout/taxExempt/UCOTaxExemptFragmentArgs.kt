/*
 * Holds the navigation arguments for the tax-exempt screen, a single hideBottomTabs flag that
 * defaults to true. The flag is converted to and from a Bundle or a SavedStateHandle under the
 * same key, and a missing key falls back to true when read either way.
 */
package com.garvotia.driver.tasks.universalCheckout.taxExempt

import android.os.Bundle

import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

data class UCOTaxExemptFragmentArgs(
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
        fun fromBundle(bundle: Bundle): UCOTaxExemptFragmentArgs {
            // Sets the class loader on the bundle before any value is read from it.
            bundle.setClassLoader(UCOTaxExemptFragmentArgs::class.java.classLoader)
            val __hideBottomTabs : Boolean
            // An empty bundle, for example, yields hideBottomTabs = true, the same as the
            // constructor default.
            if (bundle.containsKey("hideBottomTabs")) {
                __hideBottomTabs = bundle.getBoolean("hideBottomTabs")
            } else {
                __hideBottomTabs = true
            }
            return UCOTaxExemptFragmentArgs(__hideBottomTabs)
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): UCOTaxExemptFragmentArgs {
            val __hideBottomTabs : Boolean?
            if (savedStateHandle.contains("hideBottomTabs")) {
                __hideBottomTabs = savedStateHandle["hideBottomTabs"]
                // A key that is present but holds null is rejected instead of defaulting, unlike a
                // missing key, which gives true.
                if (__hideBottomTabs == null) {
                    throw IllegalArgumentException("Argument \"hideBottomTabs\" of type boolean does not support null values")
                }
            } else {
                __hideBottomTabs = true
            }
            return UCOTaxExemptFragmentArgs(__hideBottomTabs)
        }
    }
}
