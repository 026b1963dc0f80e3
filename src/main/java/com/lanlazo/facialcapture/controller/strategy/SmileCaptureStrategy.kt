package com.lanlazo.facialcapture.controller.strategy

import com.lanlazo.facialcapture.controller.api.FrameEvaluation
import com.lanlazo.facialcapture.controller.api.UserAction
import com.lanlazo.facialcapture.science.api.FaceCheck
import com.lanlazo.facialcapture.science.api.Frame

/**
 * SMILE trigger: after the IQA checks, a smile starts the capture. The frame delivered is the
 * last good frame without a smile, taken just before it; a user who already smiles is asked to
 * stop, so that such a frame is seen first.
 */
internal class SmileCaptureStrategy : CaptureStrategy {

    private var neutralFrame: Frame? = null

    override fun nextUserAction(frame: Frame, frameEvaluation: FrameEvaluation): UserAction {
        val smiling = FaceCheck.IS_SMILING in frameEvaluation.analyzerResult.faceChecks
        return when {
            !smiling -> {
                neutralFrame = frame
                UserAction.SMILE
            }
            neutralFrame == null -> UserAction.STOP_SMILE
            else -> UserAction.NONE
        }
    }

    override fun latestFrame(): Frame? = neutralFrame

    override fun reset() {
        neutralFrame = null
    }
}
