/*
 * Carries one hideBottomTabs flag for the contact-diner screen and converts it to and from a
 * Bundle or a SavedStateHandle. Both read paths use the key "hideBottomTabs". When that key is
 * absent they fall back to true, the same as the constructor default.
 */
package com.garvotia.driver.tasks.shopAndPay.contactDiner

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

data class SNPContactDinerFragmentArgs(
    val hideBottomTabs: Boolean = true
) : NavArgs {
    
    @Suppress("MemberVisibilityCanBePrivate")
    fun toBundle(): Bundle {
        val result = Bundle()
        // This key must match the one read in fromBundle, or a round trip would silently come back
        // as true.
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
        fun fromBundle(bundle: Bundle): SNPContactDinerFragmentArgs {
            bundle.classLoader = SNPContactDinerFragmentArgs::class.java.classLoader
            val __hideBottomTabs : Boolean
            if (bundle.containsKey("hideBottomTabs")) {
                __hideBottomTabs = bundle.getBoolean("hideBottomTabs")
            } else {
                __hideBottomTabs = true
            }
            return SNPContactDinerFragmentArgs(__hideBottomTabs)
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): SNPContactDinerFragmentArgs {
            val __hideBottomTabs : Boolean?
            if (savedStateHandle.contains("hideBottomTabs")) {
                __hideBottomTabs = savedStateHandle["hideBottomTabs"]
                // A key that is present but maps to null is rejected rather than treated as
                // missing, so only an absent key yields the default true.
                if (__hideBottomTabs == null) {
                    throw IllegalArgumentException("Argument \"hideBottomTabs\" of type boolean does not support null values")
                }
            } else {
                __hideBottomTabs = true
            }
            return SNPContactDinerFragmentArgs(__hideBottomTabs)
        }
    }
}
