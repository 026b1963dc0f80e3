/*
 * Carries the one navigation argument, hideBottomTabs, for the delivery code contact screen. It
 * converts the argument to and from a Bundle or a SavedStateHandle under the key "hideBottomTabs".
 * Both readers fall back to true when the key is absent, matching the constructor default, so a
 * value written by either writer reads back unchanged.
 */
package com.garvotia.driver.tasks.deliveryCode.deliveryCodeContact.view

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

data class DeliveryCodeContactFragmentArgs(
    val hideBottomTabs: Boolean = true
) : NavArgs {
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

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): DeliveryCodeContactFragmentArgs {
            bundle.setClassLoader(DeliveryCodeContactFragmentArgs::class.java.classLoader)
            val hideBottomTabs: Boolean
            // The containsKey check matters because getBoolean returns false for a missing key,
            // which would contradict the default of true.
            if (bundle.containsKey("hideBottomTabs")) {
                hideBottomTabs = bundle.getBoolean("hideBottomTabs")
            } else {
                hideBottomTabs = true
            }
            return DeliveryCodeContactFragmentArgs(hideBottomTabs)
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle):
                com.garvotia.driver.tasks.deliveryCode.deliveryCodeContact.view.DeliveryCodeContactFragmentArgs {
            val hideBottomTabs : Boolean
            if (savedStateHandle.contains("hideBottomTabs")) {
                // A key that is present but holds null is rejected with an exception rather than
                // defaulted, unlike a missing key.
                hideBottomTabs = savedStateHandle["hideBottomTabs"] ?:
                        throw IllegalArgumentException("Argument \"hideBottomTabs\" of type boolean does not support null values")
            } else {
                hideBottomTabs = true
            }
            return DeliveryCodeContactFragmentArgs(hideBottomTabs)
        }
    }
}
