/*
 * Holds one string navigation argument, "navDestination", and converts it between a typed value
 * and either a Bundle or a SavedStateHandle. The two from* factories read the key, use "summary"
 * when it is absent and throw when it is present but null. The two to* methods always write the
 * key, so a value read back from their output matches the original.
 */
package com.garvotia.driver.pay.version4

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

data class EarningsSummaryFragmentArgs(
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
        @Suppress("CAST_NEVER_SUCCEEDS")
        fun fromBundle(bundle: Bundle): EarningsSummaryFragmentArgs {
            // Points the bundle at this class's loader before any value is read from it.
            bundle.setClassLoader(EarningsSummaryFragmentArgs::class.java.classLoader)
            val __navDestination : String?
            if (bundle.containsKey("navDestination")) {
                __navDestination = bundle.getString("navDestination")
                if (__navDestination == null) {
                    throw IllegalArgumentException("Argument \"navDestination\" is marked as non-null but was passed a null value.")
                }
            } else {
                __navDestination = "summary"
            }
            return EarningsSummaryFragmentArgs(navDestination = __navDestination)
        }

        @JvmStatic
        @Suppress("CAST_NEVER_SUCCEEDS")
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): EarningsSummaryFragmentArgs {
            // Uses the same rules as fromBundle: an absent key gives the default, and a stored
            // null is rejected.
            val __navDestination : String?
            if (savedStateHandle.contains("navDestination")) {
                // The typed get casts the stored value to String?, so a stored value of another
                // type fails here rather than at construction.
                __navDestination = savedStateHandle["navDestination"]
                if (__navDestination == null) {
                    throw IllegalArgumentException("Argument \"navDestination\" is marked as non-null but was passed a null value")
                }
            } else {
                __navDestination = "summary"
            }
            return EarningsSummaryFragmentArgs(navDestination = __navDestination)
        }
    }
}
