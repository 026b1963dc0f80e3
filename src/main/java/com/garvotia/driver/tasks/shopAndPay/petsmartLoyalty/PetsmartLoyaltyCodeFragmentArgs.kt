/*
 * Holds one navigation argument, hideBottomTabs, which defaults to true. It is written to and read
 * from a Bundle or a SavedStateHandle under the key "hideBottomTabs". A missing key on either read
 * path falls back to true.
 */
package com.garvotia.driver.tasks.shopAndPay.petsmartLoyalty

import android.os.Bundle

import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

data class PetsmartLoyaltyCodeFragmentArgs(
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
        fun fromBundle(bundle: Bundle): PetsmartLoyaltyCodeFragmentArgs {
            // The class loader is set before any value is read from the bundle.
            bundle.setClassLoader(PetsmartLoyaltyCodeFragmentArgs::class.java.classLoader)
            val __hideBottomTabs : Boolean
            // For example, an empty bundle gives hideBottomTabs=true, and a bundle holding false
            // gives false.
            if (bundle.containsKey("hideBottomTabs")) {
                __hideBottomTabs = bundle.getBoolean("hideBottomTabs")
            } else {
                __hideBottomTabs = true
            }
            return PetsmartLoyaltyCodeFragmentArgs(__hideBottomTabs)
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle):
                PetsmartLoyaltyCodeFragmentArgs {
            val __hideBottomTabs : Boolean?
            if (savedStateHandle.contains("hideBottomTabs")) {
                __hideBottomTabs = savedStateHandle["hideBottomTabs"]
                // A key that is present but holds null is rejected rather than replaced by the
                // default.
                if (__hideBottomTabs == null) {
                    throw IllegalArgumentException("Argument \"hideBottomTabs\" of type boolean does not support null values")
                }
            } else {
                __hideBottomTabs = true
            }
            return PetsmartLoyaltyCodeFragmentArgs(__hideBottomTabs)
        }
    }
}
