/*
 * Carries one navigation argument, hideBottomTabs, which defaults to true. It converts to and from
 * a Bundle or a SavedStateHandle under the key "hideBottomTabs". Both readers fall back to true
 * when the key is missing, so an empty Bundle or handle yields the default.
 */
package com.garvotia.driver.tasks.universalCheckout.checkoutMethod

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

import kotlin.jvm.JvmStatic

data class UCOCheckoutMethodFragmentArgs(
    val hideBottomTabs: Boolean = true
) : NavArgs {
    @Suppress("CyclomaticComplexMethod", "LongMethod")
    fun toBundle(): Bundle {
        val result = Bundle()
        result.putBoolean("hideBottomTabs", this.hideBottomTabs)
        return result
    }

    @Suppress("CyclomaticComplexMethod", "LongMethod")
    fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        result.set("hideBottomTabs", this.hideBottomTabs)
        return result
    }

    companion object {
        @JvmStatic
        @Suppress("CyclomaticComplexMethod", "LongMethod")
        fun fromBundle(bundle: Bundle): UCOCheckoutMethodFragmentArgs {
            // The class loader is set on the Bundle before any value is read from it.
            bundle.setClassLoader(UCOCheckoutMethodFragmentArgs::class.java.classLoader)
            val __hideBottomTabs : Boolean
            // A missing key yields true, matching the constructor default, so fromBundle(Bundle())
            // equals UCOCheckoutMethodFragmentArgs().
            if (bundle.containsKey("hideBottomTabs")) {
                __hideBottomTabs = bundle.getBoolean("hideBottomTabs")
            } else {
                __hideBottomTabs = true
            }
            return UCOCheckoutMethodFragmentArgs(__hideBottomTabs)
        }

        @JvmStatic
        @Suppress("CyclomaticComplexMethod", "LongMethod")
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle):
                UCOCheckoutMethodFragmentArgs {
            val __hideBottomTabs : Boolean?
            if (savedStateHandle.contains("hideBottomTabs")) {
                // The handle can hold a null under the key, which a non-null Boolean cannot take,
                // so that case is rejected below; the Bundle path cannot reach it because
                // getBoolean returns a primitive.
                __hideBottomTabs = savedStateHandle["hideBottomTabs"]
                if (__hideBottomTabs == null) {
                    throw IllegalArgumentException("Argument \"hideBottomTabs\" of type boolean does not support null values")
                }
            } else {
                __hideBottomTabs = true
            }
            return UCOCheckoutMethodFragmentArgs(__hideBottomTabs)
        }
    }
}
