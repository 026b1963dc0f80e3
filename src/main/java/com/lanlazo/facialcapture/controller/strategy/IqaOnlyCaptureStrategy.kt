package com.lanlazo.facialcapture.controller.strategy

import com.lanlazo.facialcapture.controller.api.FrameEvaluation
import com.lanlazo.facialcapture.controller.api.UserAction
import com.lanlazo.facialcapture.science.api.Frame

/**
 * IQA_ONLY trigger: the good IQA held for the trigger delay is all it takes, so the frame that
 * reaches the strategy is the one captured.
 */
internal class IqaOnlyCaptureStrategy : CaptureStrategy {

    private var latestFrame: Frame? = null

    override fun nextUserAction(frame: Frame, frameEvaluation: FrameEvaluation): UserAction {
        latestFrame = frame
        return UserAction.NONE
    }

    override fun latestFrame(): Frame? = latestFrame

    override fun reset() {
        latestFrame = null
    }
}
