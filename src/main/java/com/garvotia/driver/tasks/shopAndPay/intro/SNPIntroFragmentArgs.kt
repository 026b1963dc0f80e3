/*
 * Carries the single hideBottomTabs navigation argument and converts it to and from a Bundle or a
 * SavedStateHandle under the same key. Both readers fall back to true when the key is absent,
 * matching the constructor default, so a missing argument and a default-built instance agree.
 */
package com.garvotia.driver.tasks.shopAndPay.intro

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

data class SNPIntroFragmentArgs(
    val hideBottomTabs: Boolean = true,
) : NavArgs {
    fun toBundle() = Bundle().also {
        it.putBoolean("hideBottomTabs", hideBottomTabs)
    }

    fun toSavedStateHandle() = SavedStateHandle().also {
        it["hideBottomTabs"] = hideBottomTabs
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): SNPIntroFragmentArgs {
            bundle.setClassLoader(SNPIntroFragmentArgs::class.java.classLoader)
            return SNPIntroFragmentArgs(
                hideBottomTabs = if (bundle.containsKey("hideBottomTabs")) {
                    bundle.getBoolean("hideBottomTabs")
                } else {
                    true
                },
            )
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle) =
            SNPIntroFragmentArgs(
                hideBottomTabs = if (savedStateHandle.contains("hideBottomTabs")) {
                    // A key that is present but mapped to null is rejected with an exception
                    // rather than defaulted, so only a missing key yields true.
                    savedStateHandle.get<Boolean>("hideBottomTabs") ?: throw IllegalArgumentException("Argument \"hideBottomTabs\" of type boolean does not support null values")
                } else {
                    true
                },
            )
    }
}
