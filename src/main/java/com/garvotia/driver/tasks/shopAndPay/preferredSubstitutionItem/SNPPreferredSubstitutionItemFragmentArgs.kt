/*
 * Holds the single hideBottomTabs flag for the preferred substitution item screen and converts it
 * to and from a Bundle and a SavedStateHandle under the same "hideBottomTabs" key. Both readers
 * fall back to true when the key is absent, which matches the constructor default, so a screen
 * opened with no arguments hides the bottom tabs.
 */
package com.garvotia.driver.tasks.shopAndPay.preferredSubstitutionItem

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

data class SNPPreferredSubstitutionItemFragmentArgs(
    val hideBottomTabs: Boolean = true,
) : NavArgs {
    fun toBundle(): Bundle =
        Bundle().apply {
            putBoolean("hideBottomTabs", this@SNPPreferredSubstitutionItemFragmentArgs.hideBottomTabs)
        }

    fun toSavedStateHandle(): SavedStateHandle =
        SavedStateHandle().apply {
            set("hideBottomTabs", this@SNPPreferredSubstitutionItemFragmentArgs.hideBottomTabs)
        }

    companion object {
        /**
         * Reconstructs this args class from a bundle.
         */
        @JvmStatic
        fun fromBundle(bundle: Bundle): SNPPreferredSubstitutionItemFragmentArgs {
            // The class loader is set on the bundle before any value is read from it.
            bundle.classLoader = SNPPreferredSubstitutionItemFragmentArgs::class.java.classLoader
            val __hideBottomTabs : Boolean
            if (bundle.containsKey("hideBottomTabs")) {
                __hideBottomTabs = bundle.getBoolean("hideBottomTabs")
            } else {
                __hideBottomTabs = true
            }
            return SNPPreferredSubstitutionItemFragmentArgs(__hideBottomTabs)
        }

        /**
         * Reconstructs this args class from a [SavedStateHandle].
         */
        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle):
            SNPPreferredSubstitutionItemFragmentArgs {
            val __hideBottomTabs : Boolean?
            if (savedStateHandle.contains("hideBottomTabs")) {
                __hideBottomTabs = savedStateHandle["hideBottomTabs"]
                // A key that is present but holds null is rejected rather than defaulted, because
                // the flag is a non-null Boolean; only a missing key yields true.
                if (__hideBottomTabs == null) {
                    throw IllegalArgumentException("Argument \"hideBottomTabs\" of type boolean does not support null values")
                }
            } else {
                __hideBottomTabs = true
            }
            return SNPPreferredSubstitutionItemFragmentArgs(__hideBottomTabs)
        }
    }
}
