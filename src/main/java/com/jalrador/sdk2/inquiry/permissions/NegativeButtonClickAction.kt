/*
 * Forwards a call to the view's onNegativeButtonClick callback. Both classId branches make the
 * same call, so every value behaves alike.
 */
package com.jalrador.sdk2.inquiry.permissions

class NegativeButtonClickAction(private val view: BottomSheetDialogView, private val classId: kotlin.Int) : kotlin.jvm.functions.Function0<kotlin.Unit> {
	override operator fun invoke(): kotlin.Unit {
		when (classId) {
			0 -> {
				this.view.onNegativeButtonClick.invoke()
			}
			else -> {
				this.view.onNegativeButtonClick.invoke()
			}
		}
	}
}
