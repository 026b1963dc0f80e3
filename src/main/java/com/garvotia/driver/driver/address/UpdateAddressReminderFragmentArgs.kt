/*
 * Carries the single navigation argument hideBottomTabs and converts it to and from a Bundle or a
 * SavedStateHandle under the key "hideBottomTabs". Both readers fall back to true when the key is
 * absent, matching the constructor default.
 */
package com.garvotia.driver.driver.address

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

data class UpdateAddressReminderFragmentArgs(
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
		fun fromBundle(bundle: Bundle): UpdateAddressReminderFragmentArgs {
			// The class loader is set on the bundle before any value is read.
			bundle.setClassLoader(UpdateAddressReminderFragmentArgs::class.java.classLoader)
			val __hideBottomTabs : Boolean
			if (bundle.containsKey("hideBottomTabs")) {
				__hideBottomTabs = bundle.getBoolean("hideBottomTabs")
			} else {
				// Missing key gives true, the same default the constructor uses.
				__hideBottomTabs = true
			}
			return UpdateAddressReminderFragmentArgs(__hideBottomTabs)
		}

		@JvmStatic
		fun fromSavedStateHandle(savedStateHandle: SavedStateHandle):
				UpdateAddressReminderFragmentArgs {
			val __hideBottomTabs : Boolean?
			if (savedStateHandle.contains("hideBottomTabs")) {
				__hideBottomTabs = savedStateHandle["hideBottomTabs"]
				// A key that is present but holds null is rejected instead of defaulted, so a
				// handle mapping "hideBottomTabs" to null throws IllegalArgumentException.
				if (__hideBottomTabs == null) {
					throw IllegalArgumentException(
					"Argument \"hideBottomTabs\" of type boolean does not support null values")
				}
			} else {
				__hideBottomTabs = true
			}
			return UpdateAddressReminderFragmentArgs(__hideBottomTabs)
		}
	}
}
