/*
 * Holds the single hideBottomTabs navigation argument for the pay-with-card interstitial screen
 * and converts it to and from a Bundle or a SavedStateHandle under the same key. Both readers fall
 * back to true when the key is absent, matching the constructor default, so a screen opened
 * without arguments hides the tabs.
 */
package com.garvotia.driver.tasks.shopAndPay.qrCode.payWithCardInterstitial

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import kotlin.jvm.JvmStatic

data class SNPPayWithCardInterstitialFragmentArgs(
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
        fun fromBundle(bundle: Bundle): SNPPayWithCardInterstitialFragmentArgs {
            bundle.setClassLoader(SNPPayWithCardInterstitialFragmentArgs::class.java.classLoader)
            val __hideBottomTabs: Boolean
            // An absent key gives true here rather than the false that Bundle.getBoolean would
            // return on its own, keeping it in line with the constructor default.
            if (bundle.containsKey("hideBottomTabs")) {
                __hideBottomTabs = bundle.getBoolean("hideBottomTabs")
            } else {
                __hideBottomTabs = true
            }
            return SNPPayWithCardInterstitialFragmentArgs(__hideBottomTabs)
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle):
                SNPPayWithCardInterstitialFragmentArgs {
            val __hideBottomTabs : Boolean?
            if (savedStateHandle.contains("hideBottomTabs")) {
                __hideBottomTabs = savedStateHandle["hideBottomTabs"]
                // A key that is present but holds null is rejected instead of defaulted, so only a
                // missing key falls back to true.
                if (__hideBottomTabs == null) {
                    throw IllegalArgumentException("Argument \"hideBottomTabs\" of type boolean does not support null values")
                }
            } else {
                __hideBottomTabs = true
            }
            return SNPPayWithCardInterstitialFragmentArgs(__hideBottomTabs)
        }
    }
}
