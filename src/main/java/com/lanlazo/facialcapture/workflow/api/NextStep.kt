package com.lanlazo.facialcapture.workflow.api

/**
 * What the manual review asks for: finish with the image, or retry the capture.
 */
sealed class NextStep {
    object Finish : NextStep()
    object Retry : NextStep()
}
