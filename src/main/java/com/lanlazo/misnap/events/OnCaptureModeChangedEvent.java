package com.lanlazo.misnap.events;

/*
 * @brief Event posted when the capture session falls back from auto to manual capture.
 */
public final class OnCaptureModeChangedEvent {
}
