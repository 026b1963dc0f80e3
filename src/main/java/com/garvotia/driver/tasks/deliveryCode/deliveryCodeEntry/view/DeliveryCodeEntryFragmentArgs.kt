/*
 * Carries the arguments for the delivery code entry screen: a required delivery id and a
 * hideBottomTabs flag that defaults to true. toBundle and toSavedStateHandle write both values
 * under the keys "delivery_id" and "hideBottomTabs", and fromBundle and fromSavedStateHandle read
 * them back under the same keys, so those strings must match in all four methods. Reading throws
 * IllegalArgumentException when the id is absent or null, while an absent flag falls back to true.
 */
package com.garvotia.driver.tasks.deliveryCode.deliveryCodeEntry.view

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

data class DeliveryCodeEntryFragmentArgs(
    val deliveryId: String,
    val hideBottomTabs: Boolean = true
) : NavArgs {
    @Suppress("CAST_NEVER_SUCCEEDS")
    fun toBundle(): Bundle {
        val result = Bundle()
        result.putString("delivery_id", this.deliveryId)
        result.putBoolean("hideBottomTabs", this.hideBottomTabs)
        return result
    }

    @Suppress("CAST_NEVER_SUCCEEDS")
    fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        result.set("delivery_id", this.deliveryId)
        result.set("hideBottomTabs", this.hideBottomTabs)
        return result
    }

    companion object {

        @JvmStatic
        fun fromBundle(bundle: Bundle): DeliveryCodeEntryFragmentArgs {
            // The bundle's class loader is set to this class's loader before any value is read
            // from it.
            bundle.classLoader = DeliveryCodeEntryFragmentArgs::class.java.classLoader
            val __deliveryId : String?
            if (bundle.containsKey("delivery_id")) {
                __deliveryId = bundle.getString("delivery_id")
                // A key that is present but holds null is rejected just like a missing key,
                // because deliveryId is non-null.
                if (__deliveryId == null) {
                    throw IllegalArgumentException("Argument \"delivery_id\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"delivery_id\" is missing and does not have an android:defaultValue")
            }
            val __hideBottomTabs : Boolean
            // Bundle.getBoolean returns false for a missing key, so containsKey is checked first
            // to keep the default of true instead of silently getting false.
            if (bundle.containsKey("hideBottomTabs")) {
                __hideBottomTabs = bundle.getBoolean("hideBottomTabs")
            } else {
                __hideBottomTabs = true
            }
            return DeliveryCodeEntryFragmentArgs(__deliveryId, __hideBottomTabs)
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle):
                DeliveryCodeEntryFragmentArgs {
            val __deliveryId : String?
            if (savedStateHandle.contains("delivery_id")) {
                __deliveryId = savedStateHandle.get<String?>("delivery_id")
                if (__deliveryId == null) {
                    throw IllegalArgumentException("Argument \"delivery_id\" is marked as non-null but was passed a null value")
                }
            } else {
                throw IllegalArgumentException("Required argument \"delivery_id\" is missing and does not have an android:defaultValue")
            }
            // Unlike the Bundle path, the handle can hold a null for the flag, so a stored null
            // throws rather than defaulting; for example, a stored null raises an error, while an
            // absent key yields true.
            val __hideBottomTabs : Boolean?
            if (savedStateHandle.contains("hideBottomTabs")) {
                __hideBottomTabs = savedStateHandle["hideBottomTabs"]
                if (__hideBottomTabs == null) {
                    throw IllegalArgumentException("Argument \"hideBottomTabs\" of type boolean does not support null values")
                }
            } else {
                __hideBottomTabs = true
            }
            return DeliveryCodeEntryFragmentArgs(__deliveryId, __hideBottomTabs)
        }
    }
}
