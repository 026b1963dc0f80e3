package com.lanlazo.facialcapture.controller.api

/**
 * What the user is asked to do next, from the face checks of the last analysed frame.
 */
enum class UserAction {
    NONE,
    NO_FACE,
    MULTIPLE_FACES,
    FACE_TOO_FAR,
    FACE_TOO_CLOSE,
    STRAIGHTEN_FACE,
    HOLD_STILL,
    SMILE,
    STOP_SMILE,
    PRESS_CAPTURE_BUTTON,
}
