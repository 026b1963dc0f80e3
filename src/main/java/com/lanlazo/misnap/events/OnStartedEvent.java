package com.lanlazo.misnap.events;

/*
 * @brief Event posted once the capture session has started.
 */
public final class OnStartedEvent {
}
