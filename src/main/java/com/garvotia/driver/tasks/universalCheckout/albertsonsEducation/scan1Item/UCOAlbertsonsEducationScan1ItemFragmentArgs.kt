/*
 * Holds this destination's navigation arguments, which consist of a single boolean,
 * hideBottomTabs, that defaults to true. The companion reads it from a Bundle or a
 * SavedStateHandle, and the instance methods write it back to each. A missing key falls back to
 * true in both readers. A key that is present but null is rejected only when reading from a
 * SavedStateHandle.
 */
package com.garvotia.driver.tasks.universalCheckout.albertsonsEducation.scan1Item

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import kotlin.jvm.JvmStatic

data class UCOAlbertsonsEducationScan1ItemFragmentArgs(
    val hideBottomTabs: Boolean = true
) : NavArgs {
        
    companion object {
         @JvmStatic
         fun fromBundle(bundle: Bundle): UCOAlbertsonsEducationScan1ItemFragmentArgs {
                // Sets the class loader on the bundle before reading it, as generated navigation
                // arguments do.
                bundle.setClassLoader(UCOAlbertsonsEducationScan1ItemFragmentArgs::class.java.classLoader)
                val __hideBottomTabs : Boolean
                // A missing key gives true, so an empty Bundle produces hideBottomTabs = true.
                if (bundle.containsKey("hideBottomTabs")) {
                    __hideBottomTabs = bundle.getBoolean("hideBottomTabs")
                } else {
                    __hideBottomTabs = true
                }
            return UCOAlbertsonsEducationScan1ItemFragmentArgs(__hideBottomTabs)
        }
        
        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle):
                        UCOAlbertsonsEducationScan1ItemFragmentArgs {
            val __hideBottomTabs : Boolean?
            if (savedStateHandle.contains("hideBottomTabs")) {
                __hideBottomTabs = savedStateHandle["hideBottomTabs"]
                // The key exists but holds null, which a non-null boolean cannot take.
                if (__hideBottomTabs == null) {
                    throw IllegalArgumentException("Argument \"hideBottomTabs\" of type boolean does not support null values")
                }
            } else {
                __hideBottomTabs = true
            }
            return UCOAlbertsonsEducationScan1ItemFragmentArgs(__hideBottomTabs)
        }
    }
    
    fun toBundle(): Bundle {
        val __result = Bundle()
        // The key is always written, so fromBundle(toBundle()) returns an equal instance.
        __result.putBoolean("hideBottomTabs", this.hideBottomTabs)
        return __result
    }
    
    fun toSavedStateHandle(): SavedStateHandle {
        val __result = SavedStateHandle()
        __result["hideBottomTabs"] = this.hideBottomTabs
        return __result
    }
}
