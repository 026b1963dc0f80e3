/*
 * Forwards to the screen's onBack for classId 0, otherwise to onCancel.
 */
package com.jalrador.sdk2.inquiry.selfie

internal class ScreenCallbackAction(
    private val screen: SelfieWorkflow.Screen.CameraScreen,
    private val classId: Int,
) : () -> Unit {
    override fun invoke() {
        when (classId) {
            0 -> screen.onBack.invoke()
            else -> screen.onCancel.invoke()
        }
    }
}
