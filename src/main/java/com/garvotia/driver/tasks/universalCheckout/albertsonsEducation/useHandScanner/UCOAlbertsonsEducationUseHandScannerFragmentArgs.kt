/*
 * Holds one navigation argument, hideBottomTabs, which defaults to true, and converts it to and
 * from a Bundle or a SavedStateHandle under the key "hideBottomTabs". Reading a missing key gives
 * the default in both directions. A stored null in a SavedStateHandle is rejected.
 */
package com.garvotia.driver.tasks.universalCheckout.albertsonsEducation.useHandScanner

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import kotlin.jvm.JvmStatic

data class UCOAlbertsonsEducationUseHandScannerFragmentArgs(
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
        fun fromBundle(bundle: Bundle): UCOAlbertsonsEducationUseHandScannerFragmentArgs {
            // Sets the bundle's class loader to this class's loader before any value is read.
            bundle.setClassLoader(UCOAlbertsonsEducationUseHandScannerFragmentArgs::class.java.classLoader)
            val __hideBottomTabs : Boolean
            // Checking for the key first matters: getBoolean on a missing key would return false,
            // but an absent key must give the default true.
            if (bundle.containsKey("hideBottomTabs")) {
                __hideBottomTabs = bundle.getBoolean("hideBottomTabs")
            } else {
                __hideBottomTabs = true
            }
            return UCOAlbertsonsEducationUseHandScannerFragmentArgs(__hideBottomTabs)
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): UCOAlbertsonsEducationUseHandScannerFragmentArgs {
            val __hideBottomTabs : Boolean?
            if (savedStateHandle.contains("hideBottomTabs")) {
                // The handle can hold a null under the key, so the value is read as a nullable
                // Boolean first.
                __hideBottomTabs = savedStateHandle["hideBottomTabs"]
                // A key that is present but holds null throws an error instead of falling back to
                // true. Only an absent key gets the default.
                if (__hideBottomTabs == null) {
                  throw IllegalArgumentException("Argument \"hideBottomTabs\" of type boolean does not support null values")
                }
            } else {
                __hideBottomTabs = true
            }
            return UCOAlbertsonsEducationUseHandScannerFragmentArgs(__hideBottomTabs)
        }
    }
}
