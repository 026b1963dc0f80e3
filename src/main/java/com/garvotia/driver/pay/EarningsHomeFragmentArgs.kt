/*
 * Holds the single navDestination argument and converts it to and from a Bundle or a
 * SavedStateHandle under the key "navDestination". Reading treats two cases differently: a missing
 * key falls back to "summary", while a key that is present with a null value is rejected with
 * IllegalArgumentException.
 */
package com.garvotia.driver.pay

import android.os.Bundle

import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

import kotlin.jvm.JvmStatic

data class EarningsHomeFragmentArgs(
    val navDestination: String = "summary"
) : NavArgs {
    @Suppress("CAST_NEVER_SUCCEEDS")
    fun toBundle(): Bundle {
        val result = Bundle()
        result.putString("navDestination", this.navDestination)
        return result
    }

    @Suppress("CAST_NEVER_SUCCEEDS")
    fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        result.set("navDestination", this.navDestination)
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): EarningsHomeFragmentArgs {
            // Sets the bundle's class loader to this class's loader before any value is read from
            // it.
            bundle.setClassLoader(EarningsHomeFragmentArgs::class.java.classLoader)
            val __navDestination : String?
            if (bundle.containsKey("navDestination")) {
                __navDestination = bundle.getString("navDestination")
                // containsKey is true even for an explicit null, so the null has to be caught here
                // rather than by the default branch.
                if (__navDestination == null) {
                    throw IllegalArgumentException("Argument \"navDestination\" is marked as non-null but was passed a null value.")
                }
            } else {
                // This matches the constructor default, so an empty bundle yields
                // EarningsHomeFragmentArgs("summary").
                __navDestination = "summary"
            }
            return EarningsHomeFragmentArgs(__navDestination)
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): EarningsHomeFragmentArgs {
            val __navDestination : String?
            if (savedStateHandle.contains("navDestination")) {
                __navDestination = savedStateHandle["navDestination"]
                // This works like fromBundle: a stored null fails, and only an absent key gets the
                // default.
                if (__navDestination == null) {
                    throw IllegalArgumentException("Argument \"navDestination\" is marked as non-null but was passed a null value")
                }
            } else {
                __navDestination = "summary"
            }
            return EarningsHomeFragmentArgs(__navDestination)
        }
    }
}
