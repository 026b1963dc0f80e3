package com.lanlazo.misnap.events;

/*
 * @brief Event posted once the capture session has taken its final frame.
 */
public final class OnCapturedFrameEvent {
}
