/*
 * Holds the hideBottomTabs navigation argument and converts it to and from a Bundle or a
 * SavedStateHandle under the key "hideBottomTabs". Whenever that key is absent on reading, the
 * value becomes true, matching the constructor default.
 */
package com.garvotia.driver.fullscreen_takeovers.reap_streak.view

import android.os.Bundle

import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

data class ReapStreakFragmentArgs(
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
		fun fromBundle(bundle: Bundle): ReapStreakFragmentArgs {
			// The bundle's class loader is set to this class's loader before any value is read
			// from it.
			bundle.setClassLoader(ReapStreakFragmentArgs::class.java.classLoader)
			val hideBottomTabs : Boolean
			if (bundle.containsKey("hideBottomTabs")) {
				hideBottomTabs = bundle.getBoolean("hideBottomTabs")
			} else {
				hideBottomTabs = true
			}
			return ReapStreakFragmentArgs(hideBottomTabs)
		}

		@JvmStatic
		fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): ReapStreakFragmentArgs {
			val hideBottomTabs : Boolean?
			if (savedStateHandle.contains("hideBottomTabs")) {
				hideBottomTabs = savedStateHandle["hideBottomTabs"]
				// A key that is present but holds null is rejected, because the boolean argument
				// has no null form.
				if (hideBottomTabs == null) {
					throw IllegalArgumentException("Argument \"hideBottomTabs\" of type boolean does not support null values")
				}
			} else {
				hideBottomTabs = true
			}
			return ReapStreakFragmentArgs(hideBottomTabs)
		}
	}
}
