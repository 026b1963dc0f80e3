package com.lanlazo.misnap.events;

/*
 * @brief Event asking the capture session to shut down, with a result code and an optional reason.
 */
public final class ShutdownEvent {
    public final int code;
    public final String reason;

    public ShutdownEvent(final int code) {
        this(code, null);
    }

    public ShutdownEvent(final int code, final String reason) {
        this.code = code;
        this.reason = reason;
    }
}
