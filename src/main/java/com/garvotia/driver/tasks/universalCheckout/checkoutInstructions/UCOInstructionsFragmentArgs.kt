/*
 * Holds the single navigation argument hideBottomTabs and converts it to and from a Bundle or a
 * SavedStateHandle under the key "hideBottomTabs". Both read paths default to true when the key is
 * absent, which matches the constructor default. The delivery id is not part of these arguments;
 * the fragment reads it separately.
 */
package com.garvotia.driver.tasks.universalCheckout.checkoutInstructions

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import kotlin.jvm.JvmStatic

data class UCOInstructionsFragmentArgs(
    val hideBottomTabs: Boolean = true
) : NavArgs {
    fun toBundle(): Bundle {
        val __outBundle = Bundle()
        __outBundle.putBoolean("hideBottomTabs", this.hideBottomTabs)
        return __outBundle
    }
    fun toSavedStateHandle(): SavedStateHandle {
        val __outSavedStateHandle = SavedStateHandle()
        __outSavedStateHandle.set("hideBottomTabs", this.hideBottomTabs)
        return __outSavedStateHandle
    }
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): UCOInstructionsFragmentArgs {
            // Sets the class loader for the bundle before any value in it is read.
            bundle.setClassLoader(UCOInstructionsFragmentArgs::class.java.classLoader)
            val __hideBottomTabs : Boolean
            // A missing key yields true rather than the false that getBoolean would return.
            if (bundle.containsKey("hideBottomTabs")) {
                __hideBottomTabs = bundle.getBoolean("hideBottomTabs")
            } else {
                __hideBottomTabs = true
            }
            return UCOInstructionsFragmentArgs(__hideBottomTabs)
        }
        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): UCOInstructionsFragmentArgs {
            // Nullable because the handle may hold an explicit null under the key.
            val __hideBottomTabs : Boolean?
            if (savedStateHandle.contains("hideBottomTabs")) {
                __hideBottomTabs = savedStateHandle["hideBottomTabs"]
                // A key that is present but holds null is rejected, unlike an absent key, which
                // falls back to true.
                if (__hideBottomTabs == null) {
                    throw IllegalArgumentException("Argument \"hideBottomTabs\" of type boolean does not support null values")
                }
            } else {
                __hideBottomTabs = true
            }
            return UCOInstructionsFragmentArgs(__hideBottomTabs)
        }
    }
}
