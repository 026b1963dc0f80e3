package com.lanlazo.misnap.events;

/*
 * @brief Event posted once the capture session has shut down, with the reason it gave.
 */
public final class OnShutdownEvent {
    public final String errorReason;

    public OnShutdownEvent(final String errorReason) {
        this.errorReason = errorReason;
    }
}
