/*
 * Carries the navigation arguments for the submit form fragment: a single hideBottomTabs flag that
 * defaults to true. toBundle and toSavedStateHandle write it under the key hideBottomTabs, and the
 * companion's fromBundle and fromSavedStateHandle read that same key back, falling back to true
 * when it is absent, so a round trip gives an equal object.
 */
package com.garvotia.driver.tasks.order_not_ready.submit.view

import android.os.Bundle

import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

public data class OrderNotReadySubmitFormFragmentArgs(val hideBottomTabs: Boolean = true) : NavArgs {

    /**
     * Equality, like hashCode below, depends only on hideBottomTabs, so two instances holding the
     * same flag compare equal.
     */
    public override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        } else if (other !is OrderNotReadySubmitFormFragmentArgs) {
            return false
        } else {
            return this.hideBottomTabs == other.hideBottomTabs
        }
    }

    public override fun hashCode(): Int {
        return this.hideBottomTabs.hashCode()
    }

    public fun toBundle(): Bundle {
        val result = Bundle()
        result.putBoolean("hideBottomTabs", this.hideBottomTabs)
        return result
    }

    public fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        result.set("hideBottomTabs", this.hideBottomTabs)
        return result
    }

    public override fun toString(): String {
        return "OrderNotReadySubmitFormFragmentArgs(hideBottomTabs=${this.hideBottomTabs})"
    }

    public companion object {
        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): OrderNotReadySubmitFormFragmentArgs {
            val hideBottomTabs: Boolean
            // A key that is present but holds null is rejected with IllegalArgumentException,
            // while a missing key gives the default; for example, an empty handle yields
            // hideBottomTabs = true.
            if (savedStateHandle.contains("hideBottomTabs")) {
                hideBottomTabs = savedStateHandle.get<Boolean>("hideBottomTabs")
                    ?: throw IllegalArgumentException("Argument \"hideBottomTabs\" of type boolean does not support null values")
            } else {
                hideBottomTabs = true
            }

            return OrderNotReadySubmitFormFragmentArgs(hideBottomTabs)
        }

        @JvmStatic
        fun fromBundle(bundle: Bundle): OrderNotReadySubmitFormFragmentArgs {
            bundle.setClassLoader(OrderNotReadySubmitFormFragmentArgs::class.java.classLoader)
            val hideBottomTabs: Boolean
            // A present key is read with getBoolean without a null check, unlike the saved-state
            // path; an empty bundle gives true.
            if (bundle.containsKey("hideBottomTabs")) {
                hideBottomTabs = bundle.getBoolean("hideBottomTabs")
            } else {
                hideBottomTabs = true
            }

            return OrderNotReadySubmitFormFragmentArgs(hideBottomTabs)
        }
    }
}
