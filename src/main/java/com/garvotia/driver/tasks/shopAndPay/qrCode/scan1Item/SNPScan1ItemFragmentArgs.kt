/*
 * Holds a single navigation argument, hideBottomTabs, which defaults to true. The class converts
 * it to and from a Bundle and a SavedStateHandle under the same key. A value written by one pair
 * of methods round-trips through the matching reader.
 */
package com.garvotia.driver.tasks.shopAndPay.qrCode.scan1Item

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

data class SNPScan1ItemFragmentArgs(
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
        fun fromBundle(bundle: Bundle): SNPScan1ItemFragmentArgs {
            // Sets the class loader before any value is read from the bundle.
            bundle.setClassLoader(SNPScan1ItemFragmentArgs::class.java.classLoader)
            val __hideBottomTabs : Boolean
            if (bundle.containsKey("hideBottomTabs")) {
                __hideBottomTabs = bundle.getBoolean("hideBottomTabs")
            } else {
                // A bundle without the key gives true, the same as the default constructor.
                __hideBottomTabs = true
            }
            return SNPScan1ItemFragmentArgs(__hideBottomTabs)
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): SNPScan1ItemFragmentArgs {
            val __hideBottomTabs : Boolean?
            if (savedStateHandle.contains("hideBottomTabs")) {
                __hideBottomTabs = savedStateHandle["hideBottomTabs"]
                // A missing key falls back to true, but a key that is present with a null value is
                // rejected. For example, set("hideBottomTabs", null) makes this throw.
                if (__hideBottomTabs == null) {
                    throw IllegalArgumentException("Argument \"hideBottomTabs\" of type boolean does not support null values")
                }
            } else {
                __hideBottomTabs = true
            }
            return SNPScan1ItemFragmentArgs(__hideBottomTabs)
        }
    }
}
