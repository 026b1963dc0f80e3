/*
 * Animates a rotation angle between 0 and 180 degrees and copies every frame's value into a plain
 * state. The target depends only on the step state given at construction, not on a state read at
 * call time. animate suspends until the 150 ms tween ends or its coroutine is cancelled.
 */
package com.garvotia.driver.tasks.deliveryCode.deliveryCodeReport.view

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.animation.core.LinearOutSlowInEasing
import androidx.compose.animation.core.tween
import androidx.compose.runtime.MutableState
import com.garvotia.driver.tasks.deliveryCode.deliveryCodeReport.model.DeliveryCodeReportStepState

internal class DropOffRotationAnimation(
    private val dropoffPhotoState: DeliveryCodeReportStepState,
    private val rotation: Animatable<Float, AnimationVector1D>,
    private val currentRotation: MutableState<Float>
) {
    /**
     * EXPANDED animates to 180 and every other state animates to 0. Example: starting at 0 while
     * EXPANDED, the value climbs to 180 over 150 ms, moving fastest early because of
     * LinearOutSlowInEasing.
     */
    suspend fun animate() {
        if (dropoffPhotoState == DeliveryCodeReportStepState.EXPANDED) {
            rotation.animateTo(
                targetValue = 180f,
                animationSpec = tween(durationMillis = 150, easing = LinearOutSlowInEasing),
                block = { rotationUpdateOne(currentRotation, rotation)})
        } else {
            rotation.animateTo(
                targetValue = 0f,
                animationSpec = tween(durationMillis = 150, easing = LinearOutSlowInEasing),
                block = { rotationUpdateTwo(currentRotation, rotation) })
        }
    }

    companion object {

        /**
         * Both entry points copy rotation.value into currentRotation, and they differ only in
         * which private helper they call.
         */
        @JvmStatic
        fun rotationUpdateOne(currentRotation: MutableState<Float>, rotation: Animatable<Float, AnimationVector1D>) {
            updateRotationSecond(currentRotation, rotation)
        }

        @JvmStatic
        fun rotationUpdateTwo(currentRotation: MutableState<Float>, rotation: Animatable<Float, AnimationVector1D>) {
            updateRotationFirst(currentRotation, rotation)
        }

        private fun updateRotationFirst(currentRotation: MutableState<Float>, rotation: Animatable<Float, AnimationVector1D>) {
            currentRotation.value = rotation.value
        }

        private fun updateRotationSecond(currentRotation: MutableState<Float>, rotation: Animatable<Float, AnimationVector1D>) {
            currentRotation.value = rotation.value
        }
    }
}
