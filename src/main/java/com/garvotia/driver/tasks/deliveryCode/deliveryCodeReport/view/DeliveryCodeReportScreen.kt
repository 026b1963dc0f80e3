package com.garvotia.driver.tasks.deliveryCode.deliveryCodeReport.view

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.animation.core.LinearOutSlowInEasing
import androidx.compose.animation.core.tween
import androidx.compose.runtime.MutableState
import com.garvotia.driver.tasks.deliveryCode.deliveryCodeReport.model.DeliveryCodeReportStepState

suspend fun animateCommentsRotation(
    commentsState: DeliveryCodeReportStepState,
    rotation: Animatable<Float, AnimationVector1D>,
    currentRotation: MutableState<Float>
) {
    // EXPANDED turns the caret a half turn; every other state brings it back to 0 degrees.
    val target = if (commentsState == DeliveryCodeReportStepState.EXPANDED) 180f else 0f
    rotation.animateTo(target, tween(durationMillis = 150, easing = LinearOutSlowInEasing)) {
        // Copies each frame's value, so readers of currentRotation follow the 150 ms tween.
        currentRotation.value = value
    }
}
