/*
 * Holds the single hideBottomTabs navigation argument and converts it to and from a Bundle or a
 * SavedStateHandle. Both read paths default to true when the key is absent, and the saved-state
 * path also rejects a stored null. The key string must stay identical across all four methods.
 */
package com.garvotia.driver.tasks.deliveryCode.deliveryCodeInfo.view

import android.os.Bundle

import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

import kotlin.jvm.JvmStatic

data class DeliveryCodeInfoFragmentArgs(
    val hideBottomTabs: Boolean = true
) : NavArgs {
    @Suppress("CAST_NEVER_SUCCEEDS")
    fun toBundle(): Bundle {
        val result = Bundle()
        result.putBoolean("hideBottomTabs", this.hideBottomTabs)
        return result
    }
    @Suppress("CAST_NEVER_SUCCEEDS")
    fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        result.set("hideBottomTabs", this.hideBottomTabs)
        return result
    }
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): DeliveryCodeInfoFragmentArgs {
            // Setting the class loader before any read lets the Bundle unparcel its contents using
            // this app's classes.
            bundle.setClassLoader(DeliveryCodeInfoFragmentArgs::class.java.classLoader)
            val __hideBottomTabs : Boolean
            if (bundle.containsKey("hideBottomTabs")) {
                __hideBottomTabs = bundle.getBoolean("hideBottomTabs")
            } else {
                __hideBottomTabs = true
            }
            return DeliveryCodeInfoFragmentArgs(__hideBottomTabs)
        }
        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): DeliveryCodeInfoFragmentArgs {
            val __hideBottomTabs : Boolean?
            if (savedStateHandle.contains("hideBottomTabs")) {
                __hideBottomTabs = savedStateHandle["hideBottomTabs"]
                // A SavedStateHandle can hold null under a present key, unlike a Bundle boolean,
                // so that case throws rather than defaulting to true.
                if (__hideBottomTabs == null) {
                    throw IllegalArgumentException("Argument \"hideBottomTabs\" of type boolean does not support null values")
                }
            } else {
                __hideBottomTabs = true
            }
            return DeliveryCodeInfoFragmentArgs(__hideBottomTabs)
        }
    }
}
