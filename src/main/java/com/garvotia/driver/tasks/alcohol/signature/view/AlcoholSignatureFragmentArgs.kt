/*
 * Carries the single hideBottomTabs flag for the alcohol signature screen and converts it to and
 * from a Bundle or a SavedStateHandle under the same key. Both readers fall back to true when the
 * key is absent, matching the constructor default. So writing with toBundle or toSavedStateHandle
 * and reading back with the matching companion function yields an equal object.
 */
package com.garvotia.driver.tasks.alcohol.signature.view

import android.os.Bundle

import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

data class AlcoholSignatureFragmentArgs(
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
        fun fromBundle(bundle: Bundle): com.garvotia.driver.tasks.alcohol.signature.view.AlcoholSignatureFragmentArgs {
            // Sets the bundle's class loader to this class's loader before any value is read from
            // it.
            bundle.setClassLoader(com.garvotia.driver.tasks.alcohol.signature.view.AlcoholSignatureFragmentArgs::class.java.classLoader)
            val __hideBottomTabs : Boolean
            if (bundle.containsKey("hideBottomTabs")) {
                __hideBottomTabs = bundle.getBoolean("hideBottomTabs")
            } else {
                __hideBottomTabs = true
            }
            return com.garvotia.driver.tasks.alcohol.signature.view.AlcoholSignatureFragmentArgs(__hideBottomTabs)
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle):
                com.garvotia.driver.tasks.alcohol.signature.view.AlcoholSignatureFragmentArgs {
            // Declared nullable because the SavedStateHandle lookup returns Boolean?. A key that
            // is present but holds null is rejected with an exception, while a missing key gives
            // true.
            val __hideBottomTabs : Boolean?
            if (savedStateHandle.contains("hideBottomTabs")) {
                __hideBottomTabs = savedStateHandle["hideBottomTabs"]
                if (__hideBottomTabs == null) {
                    throw IllegalArgumentException("Argument \"hideBottomTabs\" of type boolean does not support null values")
                }
            } else {
                __hideBottomTabs = true
            }
            return com.garvotia.driver.tasks.alcohol.signature.view.AlcoholSignatureFragmentArgs(__hideBottomTabs)
        }
    }
}
