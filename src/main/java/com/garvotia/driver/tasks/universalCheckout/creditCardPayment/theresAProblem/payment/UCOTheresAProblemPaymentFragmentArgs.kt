/*
 * Holds a single hideBottomTabs navigation flag, true by default. It converts the flag to and from
 * a Bundle or a SavedStateHandle, so a value written by toBundle or toSavedStateHandle reads back
 * unchanged.
 */
package com.garvotia.driver.tasks.universalCheckout.creditCardPayment.theresAProblem.payment

import android.os.Bundle

import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

import kotlin.jvm.JvmStatic

data class UCOTheresAProblemPaymentFragmentArgs(
    val hideBottomTabs: Boolean = true
) : NavArgs {
    companion object {
        @JvmStatic
        @Suppress("UNCHECKED_CAST")
        fun fromBundle(bundle: Bundle): UCOTheresAProblemPaymentFragmentArgs {
            // The class loader is set on the bundle before any value is read from it.
            bundle.setClassLoader(UCOTheresAProblemPaymentFragmentArgs::class.java.classLoader)
            val __hideBottomTabs : Boolean
            // A missing key falls back to true, the same as the constructor default.
            if (bundle.containsKey("hideBottomTabs")) {
                __hideBottomTabs = bundle.getBoolean("hideBottomTabs")
            } else {
                __hideBottomTabs = true
            }
            return UCOTheresAProblemPaymentFragmentArgs(__hideBottomTabs)
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle):
                UCOTheresAProblemPaymentFragmentArgs {
            val __hideBottomTabs : Boolean?
            if (savedStateHandle.contains("hideBottomTabs")) {
                __hideBottomTabs = savedStateHandle["hideBottomTabs"]
                // SavedStateHandle can store null under a present key, which is rejected here
                // instead of defaulting.
                if (__hideBottomTabs == null) {
                    throw IllegalArgumentException("Argument \"hideBottomTabs\" of type boolean does not support null values")
                }
            } else {
                __hideBottomTabs = true
            }
            return UCOTheresAProblemPaymentFragmentArgs(__hideBottomTabs)
        }
    }

    fun toBundle(): Bundle {
        val result = Bundle()
        // The key is always written, so fromBundle never takes the default branch on a bundle
        // built here.
        result.putBoolean("hideBottomTabs", this.hideBottomTabs)
        return result
    }

    fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        result.set("hideBottomTabs", this.hideBottomTabs)
        return result
    }
}
