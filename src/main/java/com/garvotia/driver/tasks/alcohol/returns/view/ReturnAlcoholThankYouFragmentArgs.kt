/*
 * Holds this screen's single navigation argument, hideBottomTabs, and converts it to and from a
 * Bundle or a SavedStateHandle under the key "hideBottomTabs". Both readers default to true when
 * the key is absent. Only the SavedStateHandle reader rejects a stored null.
 */
package com.garvotia.driver.tasks.alcohol.returns.view

import android.os.Bundle

import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

import kotlin.jvm.JvmStatic

data class ReturnAlcoholThankYouFragmentArgs(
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
        fun fromBundle(bundle: Bundle): ReturnAlcoholThankYouFragmentArgs {
            bundle.setClassLoader(ReturnAlcoholThankYouFragmentArgs::class.java.classLoader)
            val __hideBottomTabs : Boolean
            // An absent key gives true, matching the constructor default. A present key is read as
            // a plain boolean.
            if (bundle.containsKey("hideBottomTabs")) {
                __hideBottomTabs = bundle.getBoolean("hideBottomTabs")
            } else {
                __hideBottomTabs = true
            }
            return ReturnAlcoholThankYouFragmentArgs(__hideBottomTabs)
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle):
            ReturnAlcoholThankYouFragmentArgs {
            val __hideBottomTabs : Boolean?
            if (savedStateHandle.contains("hideBottomTabs")) {
                __hideBottomTabs = savedStateHandle["hideBottomTabs"]
                // A key that holds null fails here instead of falling back to the default, since
                // the argument is a non-null boolean.
                if (__hideBottomTabs == null) {
                    throw IllegalArgumentException("Argument \"hideBottomTabs\" of type boolean does not support null values")
                }
            } else {
                __hideBottomTabs = true
            }
            return ReturnAlcoholThankYouFragmentArgs(__hideBottomTabs)
        }
    }
}
