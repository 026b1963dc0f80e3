/*
 * Hides a bottom sheet when the view it is attached to is clicked.
 */
package com.jalrador.sdk2.inquiry.permissions

class HideBottomSheetClickListener(private val behavior: com.google.android.material.bottomsheet.BottomSheetBehavior<*>, private val classId: kotlin.Int) : android.view.View.OnClickListener {
	override fun onClick(view: android.view.View): kotlin.Unit {
		// Every branch, including else, sets STATE_HIDDEN, so the outcome never depends on
		// classId. The clicked view passed in is not read.
		when (classId) {
			0 -> {
				this.behavior.state = com.google.android.material.bottomsheet.BottomSheetBehavior.STATE_HIDDEN
			}
			1 -> {
				this.behavior.state = com.google.android.material.bottomsheet.BottomSheetBehavior.STATE_HIDDEN
			}
			2 -> {
				this.behavior.state = com.google.android.material.bottomsheet.BottomSheetBehavior.STATE_HIDDEN
			}
			3 -> {
				this.behavior.state = com.google.android.material.bottomsheet.BottomSheetBehavior.STATE_HIDDEN
			}
			else -> {
				this.behavior.state = com.google.android.material.bottomsheet.BottomSheetBehavior.STATE_HIDDEN
			}
		}
	}
}
