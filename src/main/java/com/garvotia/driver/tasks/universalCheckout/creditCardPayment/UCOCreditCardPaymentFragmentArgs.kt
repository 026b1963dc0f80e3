/*
 * Carries the single hideBottomTabs navigation argument for the credit-card payment screen and
 * converts it to and from a Bundle or a SavedStateHandle under one shared key. Both readers fall
 * back to true when the key is absent, matching the constructor default, so a round trip through
 * either container keeps the value.
 */
package com.garvotia.driver.tasks.universalCheckout.creditCardPayment

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import kotlin.jvm.JvmStatic

data class UCOCreditCardPaymentFragmentArgs(
    val hideBottomTabs: Boolean = true
) : NavArgs {
    fun toBundle(): Bundle = Bundle().apply {
        putBoolean(
            HIDE_BOTTOM_TABS_KEY,
            this@UCOCreditCardPaymentFragmentArgs.hideBottomTabs
        )
    }

    fun toSavedStateHandle(): SavedStateHandle = SavedStateHandle().apply {
        set(
            HIDE_BOTTOM_TABS_KEY,
            this@UCOCreditCardPaymentFragmentArgs.hideBottomTabs
        )
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): UCOCreditCardPaymentFragmentArgs {
            // Sets the class loader before any read, so the bundle unparcels its contents with
            // this class's loader.
            bundle.setClassLoader(UCOCreditCardPaymentFragmentArgs::class.java.classLoader)
            return UCOCreditCardPaymentFragmentArgs(
                bundle.takeIf { it.containsKey(HIDE_BOTTOM_TABS_KEY) }?.run {
                    getBoolean(HIDE_BOTTOM_TABS_KEY)
                } ?: true
            )
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle) = UCOCreditCardPaymentFragmentArgs(
            if (savedStateHandle.contains(HIDE_BOTTOM_TABS_KEY)) {
                // A key that is present but mapped to null throws IllegalArgumentException instead
                // of falling back to the default.
                savedStateHandle.get<Boolean>(HIDE_BOTTOM_TABS_KEY) ?: throw IllegalArgumentException(
                    "Argument \"$HIDE_BOTTOM_TABS_KEY\" of type boolean does not support null values"
                )
            } else {
                true
            }
        )

        /**
         * Used by both writers and both readers; changing it makes values stored under the old key
         * read back as the default true.
         */
        private const val HIDE_BOTTOM_TABS_KEY = "hideBottomTabs"
    }
}
