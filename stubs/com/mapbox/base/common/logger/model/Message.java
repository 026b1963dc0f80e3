// Stand-in for Mapbox base's logger Message (com.mapbox.base.common.logger.model, not served by any
// registry).
package com.mapbox.base.common.logger.model;

public final class Message {

    private final String message;

    public Message(String message) {
        this.message = message;
    }

    public String getMessage() {
        return message;
    }
}
