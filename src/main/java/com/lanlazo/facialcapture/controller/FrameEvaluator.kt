package com.lanlazo.facialcapture.controller

import com.lanlazo.facialcapture.controller.api.FrameEvaluation
import com.lanlazo.facialcapture.controller.api.IqaCheck
import com.lanlazo.facialcapture.controller.api.UserAction
import com.lanlazo.facialcapture.science.api.FaceAnalyzerResult
import com.lanlazo.facialcapture.science.api.FaceCheck

/**
 * Evaluates the face checks of a processed frame against the required IQA checks. Each check the
 * frame fails adds the user action that fixes it, in the order of [iqaChecks]; the frame is good
 * only when none fails.
 */
internal class FrameEvaluator(
    private val processedResult: FaceAnalyzerResult.Processed,
    private val iqaChecks: List<IqaCheck>
) {

    fun evaluate(): FrameEvaluation {
        val faceChecks = processedResult.faceChecks
        val userActions = iqaChecks.mapNotNull { check ->
            when (check) {
                IqaCheck.FACE_PRESENT ->
                    UserAction.NO_FACE.takeUnless { FaceCheck.IS_FACE_FOUND in faceChecks }
                IqaCheck.SINGLE_FACE ->
                    UserAction.MULTIPLE_FACES.takeIf { FaceCheck.IS_MULTI_FACE_DETECTED in faceChecks }
                IqaCheck.STRAIGHT_FACE ->
                    UserAction.STRAIGHTEN_FACE.takeUnless { FaceCheck.IS_FACE_WITHIN_MAX_TILT in faceChecks }
                IqaCheck.FACE_CLOSE_ENOUGH ->
                    UserAction.FACE_TOO_FAR.takeUnless { FaceCheck.IS_FACE_WITHIN_MIN_FILL in faceChecks }
                IqaCheck.FACE_WITHIN_BOUNDS ->
                    UserAction.FACE_TOO_CLOSE.takeUnless { FaceCheck.IS_FACE_WITHIN_MIN_PADDING in faceChecks }
            }
        }
        val quality = if (userActions.isEmpty()) {
            FrameEvaluation.FrameQuality.FRAME_GOOD
        } else {
            FrameEvaluation.FrameQuality.FRAME_BAD
        }
        return FrameEvaluation(processedResult, quality, userActions)
    }
}
