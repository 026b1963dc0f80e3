package com.lanlazo.misnap.events;

/*
 * @brief Event asking the capture session to take the current frame (manual capture).
 */
public final class CaptureCurrentFrameEvent {
    public final int code;
    public boolean useGestureLayout;

    public CaptureCurrentFrameEvent(final int code) {
        this.code = code;
    }
}
