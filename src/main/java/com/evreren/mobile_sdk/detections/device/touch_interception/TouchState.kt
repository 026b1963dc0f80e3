package com.evreren.mobile_sdk.detections.device.touch_interception

/**
 * Where touch collection stands: waiting for the first touch, the first touch recorded, the list full
 * (10 touches), or no touch.
 */
internal enum class TouchState {
    WAITING_FOR_TOUCHES,
    RECEIVED_FIRST_TOUCH,
    CAPACITY_IS_FULL,
    NO_TOUCH
}

/** One recorded touch-down: where it was and when, in milliseconds since the session started. */
internal data class TouchInterceptionEvent(val x: Int, val y: Int, val time: Int)
