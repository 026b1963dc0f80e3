package com.lanlazo.facialcapture.controller.strategy

import com.lanlazo.facialcapture.controller.api.FrameEvaluation
import com.lanlazo.facialcapture.controller.api.UserAction
import com.lanlazo.facialcapture.science.api.Frame

/**
 * Manual capture: preview frames never finish the capture; the user is asked to press the capture
 * button, whose frame goes through the controller's manual analysis.
 */
internal class ManualCaptureStrategy : CaptureStrategy {

    override fun nextUserAction(frame: Frame, frameEvaluation: FrameEvaluation): UserAction =
        UserAction.PRESS_CAPTURE_BUTTON

    override fun latestFrame(): Frame? = null

    override fun reset() {}
}
