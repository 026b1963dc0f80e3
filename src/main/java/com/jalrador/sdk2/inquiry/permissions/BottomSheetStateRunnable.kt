/*
 * Sets a bottom sheet's state when run, so the change can be posted to run later. A classId of 0
 * or 1 expands the sheet, and any other value hides it.
 */
package com.jalrador.sdk2.inquiry.permissions

class BottomSheetStateRunnable(private val behavior: com.google.android.material.bottomsheet.BottomSheetBehavior<*>, private val classId: kotlin.Int) : java.lang.Runnable {
	override fun run(): kotlin.Unit {
		when (classId) {
			0 -> {
				this.behavior.state = com.google.android.material.bottomsheet.BottomSheetBehavior.STATE_EXPANDED
			}
			1 -> {
				this.behavior.state = com.google.android.material.bottomsheet.BottomSheetBehavior.STATE_EXPANDED
			}
			else -> {
				this.behavior.state = com.google.android.material.bottomsheet.BottomSheetBehavior.STATE_HIDDEN
			}
		}
	}
}
