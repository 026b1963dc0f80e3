package com.lanlazo.facialcapture.controller.strategy

import com.lanlazo.facialcapture.controller.api.FrameEvaluation
import com.lanlazo.facialcapture.controller.api.UserAction
import com.lanlazo.facialcapture.science.api.Frame

/**
 * Decides, once a frame has held good IQA for the trigger delay, what the user must do next.
 * [UserAction.NONE] means the capture is done and [latestFrame] is the frame to deliver.
 */
internal interface CaptureStrategy {

    fun nextUserAction(frame: Frame, frameEvaluation: FrameEvaluation): UserAction

    fun latestFrame(): Frame?

    /** Called on every bad IQA frame, so the strategy starts again. */
    fun reset()
}
