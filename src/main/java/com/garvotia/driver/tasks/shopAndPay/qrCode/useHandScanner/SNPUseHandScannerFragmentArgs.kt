/*
 * Carries the hideBottomTabs navigation flag for the hand-scanner screen and converts it to and
 * from a Bundle or SavedStateHandle under the same "hideBottomTabs" key. Both readers fall back to
 * true when the key is absent, matching the constructor default.
 */
package com.garvotia.driver.tasks.shopAndPay.qrCode.useHandScanner

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

data class SNPUseHandScannerFragmentArgs(
    val hideBottomTabs: Boolean = true,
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
        fun fromBundle(bundle: Bundle): SNPUseHandScannerFragmentArgs {
            bundle.setClassLoader(SNPUseHandScannerFragmentArgs::class.java.classLoader)
            val __hideBottomTabs : Boolean
            if (bundle.containsKey("hideBottomTabs")) {
                __hideBottomTabs = bundle.getBoolean("hideBottomTabs")
            } else {
                __hideBottomTabs = true
            }
            return SNPUseHandScannerFragmentArgs(__hideBottomTabs)
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle):
                SNPUseHandScannerFragmentArgs {
            // Nullable because the handle can hold an explicit null under the key; that case is
            // rejected below rather than defaulted.
            val __hideBottomTabs : Boolean?
            if (savedStateHandle.contains("hideBottomTabs")) {
                __hideBottomTabs = savedStateHandle["hideBottomTabs"]
                // A present-but-null value is an error, while an absent key yields true, so a
                // handle with hideBottomTabs set to null throws IllegalArgumentException.
                if (__hideBottomTabs == null) {
                    throw IllegalArgumentException("Argument \"hideBottomTabs\" of type boolean does not support null values")
                }
            } else {
                __hideBottomTabs = true
            }
            return SNPUseHandScannerFragmentArgs(__hideBottomTabs)
        }
    }
}
