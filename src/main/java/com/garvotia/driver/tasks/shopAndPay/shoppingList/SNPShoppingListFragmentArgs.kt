/*
 * Carries the shopping list screen's single hideBottomTabs flag and converts it to and from a
 * Bundle or a SavedStateHandle, always under the same key. Both readers fall back to true when the
 * key is absent, which matches the constructor default. A round trip through toBundle and
 * fromBundle, or through toSavedStateHandle and fromSavedStateHandle, therefore yields an equal
 * instance.
 */
package com.garvotia.driver.tasks.shopAndPay.shoppingList

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import kotlin.jvm.JvmStatic

data class SNPShoppingListFragmentArgs(
    val hideBottomTabs: Boolean = true
) : NavArgs {
    fun toBundle(): Bundle {
        val __result = Bundle()
        __result.putBoolean("hideBottomTabs", this.hideBottomTabs)
        return __result
    }

    fun toSavedStateHandle(): SavedStateHandle {
        val __result = SavedStateHandle()
        __result.set("hideBottomTabs", this.hideBottomTabs)
        return __result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): SNPShoppingListFragmentArgs {
            // Sets the class loader before any read so that parcelable values stored in this
            // bundle can be resolved.
            bundle.setClassLoader(SNPShoppingListFragmentArgs::class.java.classLoader)
            val __hideBottomTabs : Boolean
            if (bundle.containsKey("hideBottomTabs")) {
                __hideBottomTabs = bundle.getBoolean("hideBottomTabs")
            } else {
                __hideBottomTabs = true
            }
            return SNPShoppingListFragmentArgs(__hideBottomTabs)
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): SNPShoppingListFragmentArgs {
            val __hideBottomTabs : Boolean?
            if (savedStateHandle.contains("hideBottomTabs")) {
                __hideBottomTabs = savedStateHandle["hideBottomTabs"]
                // A key that is present but mapped to null throws here, whereas a missing key
                // falls back to true.
                if (__hideBottomTabs == null) {
                    throw IllegalArgumentException("Argument \"hideBottomTabs\" of type boolean does not support null values")
                }
            } else {
                __hideBottomTabs = true
            }
            return SNPShoppingListFragmentArgs(__hideBottomTabs)
        }
    }
}
