/*
 * Carries the single hideBottomTabs navigation argument and converts it to and from a Bundle or a
 * SavedStateHandle. Every path uses the same "hideBottomTabs" key and falls back to true when the
 * key is absent, so a missing value matches a default-constructed instance.
 */
package com.garvotia.driver.tasks.shopAndPay.taskDetailsCommon.orderLoading

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

data class SNPOrderLoadingFragmentArgs(
    val hideBottomTabs: Boolean = true
) : NavArgs {
    @Suppress("CAST_NEVER_SUCCEEDS")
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

    /**
     * Equality depends only on hideBottomTabs, the one property.
     */
    override fun equals(other: kotlin.Any?): kotlin.Boolean {
        if (this === other) return true
        if (other == null || other !is SNPOrderLoadingFragmentArgs) return false

        if (hideBottomTabs != other.hideBottomTabs) return false

        return true
    }

    override fun hashCode(): kotlin.Int {
        // The hash comes from the sole field, so equal instances hash equally.
        var result = hideBottomTabs.hashCode()
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): SNPOrderLoadingFragmentArgs {
            // Sets the bundle's class loader to this class's loader before any value is read.
            bundle.setClassLoader(SNPOrderLoadingFragmentArgs::class.java.classLoader)
            val __hideBottomTabs : kotlin.Boolean
            // An absent key gives the default, so an empty Bundle yields hideBottomTabs = true.
            if (bundle.containsKey("hideBottomTabs")) {
                __hideBottomTabs = bundle.getBoolean("hideBottomTabs")
            } else {
                __hideBottomTabs = true
            }
            return SNPOrderLoadingFragmentArgs(__hideBottomTabs)
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): SNPOrderLoadingFragmentArgs {
            val __hideBottomTabs : kotlin.Boolean?
            if (savedStateHandle.contains("hideBottomTabs")) {
                __hideBottomTabs = savedStateHandle["hideBottomTabs"]
                // A key that is present but mapped to null throws, while an absent key yields
                // true.
                if (__hideBottomTabs == null) {
                    throw IllegalArgumentException("Argument \"hideBottomTabs\" of type boolean does not support null values")
                }
            } else {
                __hideBottomTabs = true
            }
            return SNPOrderLoadingFragmentArgs(__hideBottomTabs)
        }
    }
}
