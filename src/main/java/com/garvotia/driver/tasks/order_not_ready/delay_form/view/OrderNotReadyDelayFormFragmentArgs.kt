/*
 * Carries the single hideBottomTabs argument between a typed value, a Bundle and a
 * SavedStateHandle, and treats a missing key as true. Each to/from pair uses the same key, so a
 * value written by one side reads back unchanged through the other.
 */
package com.garvotia.driver.tasks.order_not_ready.delay_form.view

import android.os.Bundle

import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

data class OrderNotReadyDelayFormFragmentArgs(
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
        fun fromBundle(bundle: Bundle): OrderNotReadyDelayFormFragmentArgs {
            // Sets the class loader on the bundle before any value is read from it.
            bundle.setClassLoader(OrderNotReadyDelayFormFragmentArgs::class.java.classLoader)
            val __hideBottomTabs : Boolean
            // Bundle.getBoolean returns false for a missing key, so the containsKey check is what
            // keeps the default true.
            if (bundle.containsKey("hideBottomTabs")) {
                __hideBottomTabs = bundle.getBoolean("hideBottomTabs")
            } else {
                __hideBottomTabs = true
            }
            return OrderNotReadyDelayFormFragmentArgs(__hideBottomTabs)
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle):
                OrderNotReadyDelayFormFragmentArgs {
            val __hideBottomTabs : Boolean?
            if (savedStateHandle.contains("hideBottomTabs")) {
                __hideBottomTabs = savedStateHandle["hideBottomTabs"]
                // A key that is present but mapped to null is rejected, whereas a missing key
                // falls back to true.
                if (__hideBottomTabs == null) {
                    throw IllegalArgumentException(
                        "Argument \"hideBottomTabs\" of type boolean does " +
                            "not support null values"
                    )
                }
            } else {
                __hideBottomTabs = true
            }
            return OrderNotReadyDelayFormFragmentArgs(__hideBottomTabs)
        }
    }
}
