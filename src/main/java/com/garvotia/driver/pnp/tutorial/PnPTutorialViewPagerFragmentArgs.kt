/*
 * Carries one navigation argument, hideBottomTabs, under the same key to and from a Bundle or a
 * SavedStateHandle, and defaults it to true when the key is absent.
 */
package com.garvotia.driver.pnp.tutorial

import android.os.Bundle

import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

data class PnPTutorialViewPagerFragmentArgs(
    val hideBottomTabs: Boolean = true
) : NavArgs {
    fun toBundle() = Bundle().apply {
        putBoolean("hideBottomTabs", this@PnPTutorialViewPagerFragmentArgs.hideBottomTabs)
    }

    fun toSavedStateHandle() = SavedStateHandle().apply {
        set("hideBottomTabs", this@PnPTutorialViewPagerFragmentArgs.hideBottomTabs)
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): PnPTutorialViewPagerFragmentArgs {
            bundle.setClassLoader(PnPTutorialViewPagerFragmentArgs::class.java.classLoader)
            val __hideBottomTabs : Boolean
            // A missing key falls back to true, which matches the constructor default. A key that
            // is present is read as stored, so an explicit false survives the round trip.
            if (bundle.containsKey("hideBottomTabs")) {
                __hideBottomTabs = bundle.getBoolean("hideBottomTabs")
            } else {
                __hideBottomTabs = true
            }
            return PnPTutorialViewPagerFragmentArgs(
                    hideBottomTabs = __hideBottomTabs
            )
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): PnPTutorialViewPagerFragmentArgs {
            val __hideBottomTabs : Boolean?
            if (savedStateHandle.contains("hideBottomTabs")) {
                // SavedStateHandle values are untyped, so a key that is present but maps to null
                // is rejected rather than defaulted. Only a key that is wholly absent gets true.
                __hideBottomTabs = savedStateHandle["hideBottomTabs"]
                if (__hideBottomTabs == null) {
                    throw IllegalArgumentException("Argument \"hideBottomTabs\" of type boolean does not support null values")
                }
            } else {
                __hideBottomTabs = true
            }
            return PnPTutorialViewPagerFragmentArgs(
                    hideBottomTabs = __hideBottomTabs
            )
        }
    }
}
